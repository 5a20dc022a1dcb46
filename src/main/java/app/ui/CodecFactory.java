package app.ui;

import com.google.android.datatransport.Encoding;

/** Makes a transport for a named section in one encoding; TextCodecFactory is the implementation. */
public interface CodecFactory {

    TransportEventBuilder create(String section, Encoding encoding, ContentMarker2 contextual);
}
