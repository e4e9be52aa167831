/* Stand-in for Paper's FireworkEffect: a burst of colours. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class FireworkEffect {

    private final List<Color> colors;

    private FireworkEffect(List<Color> colors) {
        this.colors = colors;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "burst " + colors;
    }

    public static class Builder {

        private final List<Color> colors = new ArrayList<>();

        public Builder withColor(Color... colors) {
            this.colors.addAll(List.of(colors));
            return this;
        }

        /**
         * Builds even with no colour; Bukkit's FireworkEffect refuses an effect without one.
         */
        public FireworkEffect build() {
            return new FireworkEffect(colors);
        }
    }
}
