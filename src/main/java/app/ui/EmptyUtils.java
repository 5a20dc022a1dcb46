/*
 * Utility class whose only method, noop, takes no arguments and does nothing.
 */
package app.ui;

public class EmptyUtils {
    public static void noop() {
    }
}
