/*
 * Static wrappers around newer platform APIs: building WindowInsets, either empty or seeded from
 * existing insets, and turning on TLS session tickets for a platform SSLSocket.
 */
package app.ui;

import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class CompatUtils {
    public static void placeholder() {
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
