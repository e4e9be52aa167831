/* Stand-in for Paper's World: spawns fireworks and shows them to the player they rise beside. */
package org.bukkit;

import java.util.function.Consumer;

import org.bukkit.entity.Firework;

public class World {

    public <T> T spawn(Location location, Class<T> type, Consumer<? super T> function) {
        Firework firework = new Firework();
        T entity = type.cast(firework);
        function.accept(entity);
        location.player.record("firework: " + firework.getFireworkMeta());
        return entity;
    }
}
