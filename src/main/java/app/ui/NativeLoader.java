/*
 * Loads a native library by name through the current Java Runtime.
 */
package app.ui;

public final class NativeLoader {
    public static void loadLibrary2(String str) {
        Runtime.getRuntime().loadLibrary(str);
    }
}
