/*
 * Exposes one permission-name string as a compile-time constant, nested under class permission.
 */
package jp.valbemex.libs.notification;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jp.Fenrano.senbura.permission.C2D_MESSAGE";
    }
}
