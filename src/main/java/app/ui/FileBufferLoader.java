/*
 * Supplies data to Glide's loading pipeline as a DataFetcher: with loaderType 0 the source is
 * treated as a File and memory-mapped into a ByteBuffer, and otherwise the source object itself is
 * delivered as is. getDataClass reports the class that matches what loadData hands over for each
 * type, and the data is always reported as coming from local storage.
 */
package app.ui;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ByteBufferUtil;

/** Maps a file into a ByteBuffer, or hands back the given object unchanged. */
public final class FileBufferLoader implements DataFetcher {
    public final Object source;
    /**
     * 0 selects file mapping; every other value passes source through untouched, so source must
     * then already be the data the caller expects.
     */
    public final int loaderType;

    public FileBufferLoader(Object source, int loaderType) {
        this.loaderType = loaderType;
        this.source = source;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        switch (loaderType) {
            case 0: {
                ByteBuffer result;
                try {
                    result = ByteBufferUtil.fromFile((File) source);
                } catch (IOException e) {
                    if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {}
                    // Mapping failures go only to onLoadFailed; the return keeps onDataReady from also
                    // firing.
                    callback.onLoadFailed(e);
                    return;
                }
                callback.onDataReady(result);
                break;
            }
            default:
                callback.onDataReady(source);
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
                // Reports the runtime class of source, which is exactly what loadData hands to
                // onDataReady for non-zero types.
                return source.getClass();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
