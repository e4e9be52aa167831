/* Stand-in for the LuckPerms plug-in: serves the real LuckPerms API with each online player's primary group, as given at join. */
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.function.Function;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.model.user.User;
import net.luckperms.api.model.user.UserManager;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public final class LuckPermsStandIn {

    public static void install(Server server) throws ReflectiveOperationException {
        UserManager users = answer(UserManager.class, "getUser", args -> {
            Player player = server.getPlayer((UUID) args[0]);
            return player == null ? null : answer(User.class, "getPrimaryGroup", none -> player.group);
        });
        Method register = LuckPermsProvider.class.getDeclaredMethod("register", LuckPerms.class);
        register.setAccessible(true);
        register.invoke(null, answer(LuckPerms.class, "getUserManager", none -> users));
        server.getPluginManager().enable("LuckPerms");
    }

    private static <T> T answer(Class<T> type, String method, Function<Object[], Object> body) {
        // Any other method, even toString, equals or hashCode, throws here. The real LuckPerms
        // objects answer all of them.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, called, args) -> {
            if (!called.getName().equals(method)) {
                throw new UnsupportedOperationException(called.getName());
            }
            return body.apply(args);
        }));
    }
}
