/*
 * Creates TransportEventBuilder instances for a named section and an encoding. It first checks the
 * encoding against the set given at construction. Every builder receives the same BackendConfig
 * and SchedulerHolder.
 */
package app.ui;

import com.google.android.datatransport.Encoding;
import java.util.Set;

public final class TextCodecFactory implements CodecFactory {
    public final Set<Encoding> supportedEncodings;
    public final BackendConfig settings;
    public final SchedulerHolder tracker;

    public TextCodecFactory(Set<Encoding> encodings, BackendConfig config, SchedulerHolder tracker) {
        this.supportedEncodings = encodings;
        this.settings = config;
        this.tracker = tracker;
    }

    public TransportEventBuilder create(String section, Encoding encoding, ContentMarker2 contextual) {
        // An unsupported encoding fails fast with IllegalArgumentException, and the message lists
        // the accepted set.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding,
                            supportedEncodings));
        }

        return new TransportEventBuilder(settings, section, encoding, contextual, tracker);
    }
}
