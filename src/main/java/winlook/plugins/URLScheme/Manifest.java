/*
 * Exposes one permission name as a compile-time string constant, grouped under a nested class.
 */
package winlook.plugins.URLScheme;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.game.permission.C2D_MESSAGE";
    }
}
