package app.ui;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/** File helpers of the archive code: quiet closing, and making sure a directory exists. */
public final class StringEncoder {
    /** Closes the stream, ignoring a failure to close (null is allowed). */
    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that will not close
        }
    }

    /** Makes the directory and its parents where missing. */
    public static void ensureExists(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Could not create directory " + directory);
        }
    }

    private StringEncoder() {
    }
}
