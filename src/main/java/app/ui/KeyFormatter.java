package app.ui;

import android.graphics.Bitmap;

/**
 * Text form of a pooled bitmap's key for logs: its byte size and its config, as "[size](config)".
 */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String format(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
