/*
 * Contract for producing a sized ResourceResult from a resource handle and for deciding whether to
 * recycle a source.
 */
package app.ui;

import java.io.IOException;

public interface ResourceTranscoder {

    ResourceResult obtainView(Object resourceHandler, int width, int height, DecodeOptions options)
            throws IOException;

    boolean shouldRecycle(Object source, DecodeOptions options) throws IOException;
}
