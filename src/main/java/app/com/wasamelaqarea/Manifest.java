/*
 * Holds one permission-name constant, C2D_MESSAGE, built from the app's package prefix.
 */
package app.com.wasamelaqarea;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE = "app.com.wasamelaqarea.permission.C2D_MESSAGE";

    }
}
