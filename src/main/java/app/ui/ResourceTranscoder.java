/*
 * Declares turning a resource handle into a sized Drawable2 under Glide Options, and whether a
 * source is recycled.
 */
package app.ui;

import java.io.IOException;

public interface ResourceTranscoder {

    Drawable2 obtainView(Object resourceHandler, int width, int height, com.bumptech.glide.load.Options options)
            throws IOException;

    boolean shouldRecycle(Object source, com.bumptech.glide.load.Options options) throws IOException;
}
