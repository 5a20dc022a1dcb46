/*
 * Immutable holder pairing a URL with its BaseContainer source and a label; the constructor stores
 * the arguments as given.
 */
package app.ui;

import java.net.URL;

public final class UrlSource {
    public final URL url;
    public final BaseContainer source;
    public final String label;
    
    public UrlSource(URL url, BaseContainer source, String label) {
        this.url = url;
        this.source = source;
        this.label = label;
    }
}
