/*
 * Supplies data to a callback. Loader type 0 memory-maps the source as a File and reports either
 * the buffer or the IOException, while any other type passes the source object through as is.
 * getDataClass matches this, returning ByteBuffer for type 0 and the source's own class otherwise.
 * cleanup and cancel hold nothing to release.
 */
package app.ui;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/** Maps a file into a ByteBuffer, or hands back the given object unchanged. */
public final class FileBufferLoader implements DataLoader {
    public final Object source;
    public final int loaderType;

    public FileBufferLoader(Object source, int loaderType) {
        this.loaderType = loaderType;
        this.source = source;
    }

    @Override
    public void loadData(LoadPriority priority, ResultCallback callback) {
        switch (loaderType) {
            case 0: {
                MappedByteBuffer result;
                try {
                    // The source must be a File for this type, or the cast throws
                    // ClassCastException.
                    result = ByteBufferUtils.mapFile((File) source);
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {}
                    callback.onError(e);
                    // Returning here keeps onSuccess from also being called after onError.
                    return;
                }
                callback.onSuccess(result);
                break;
            }
            default:
                callback.onSuccess(source);
                break;
        }
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public Class getDataClass() {
        switch (loaderType) {
            case 0:
                return ByteBuffer.class;
            default:
                return source.getClass();
        }
    }

    @Override
    public ImageSource getDataSource() {
        return ImageSource.LOCAL;
    }
}
