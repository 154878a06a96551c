/*
 * Holds the permission name used for C2D messages as a string constant.
 */
package jp.zentaro.lib;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "jp.zentaro.lib.permission.C2D_MESSAGE";
    }
}
