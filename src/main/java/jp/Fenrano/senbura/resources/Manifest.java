/*
 * Exposes permission names as string constants in a nested class, referenced as
 * Manifest.permission fields.
 */
package jp.Fenrano.senbura.resources;

public final class Manifest {

	public Manifest() {}

	public static final class permission {

		public permission() {}

		/**
		 * Permission to receive push notifications.
		 */
		public static final String C2D_MESSAGE = "jp.Fenrano.senbura.permission.C2D_MESSAGE";
	}
}
