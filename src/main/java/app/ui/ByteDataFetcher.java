/*
 * Serves an in-memory byte array to Glide, either as a ByteBuffer or as an InputStream, depending
 * on the marker's type field. getDataClass and loadData branch on the same value, so the declared
 * class and the delivered object match. The data source is reported as local. cancel and cleanup
 * do nothing, because the bytes are handed over at once and nothing stays open.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class ByteDataFetcher implements DataFetcher {

    public final BindingMarker marker;

    public final byte[] bytes;

    public ByteDataFetcher(byte[] bArr, BindingMarker marker) {
        this.bytes = bArr;
        this.marker = marker;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class getDataClass() {
        // The marker must be an InitializeRunnable, or this cast throws ClassCastException;
        // loadData casts the same way.
        int i = ((InitializeRunnable) this.marker).type;
        Class cls = InputStream.class;
        // Type 18 selects ByteBuffer, and every other type selects InputStream; loadData must keep
        // the same mapping.
        switch (i) {
            case 18:
                return ByteBuffer.class;
            default:
                return cls;
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        Object obj;
        int i = ((InitializeRunnable) this.marker).type;
        byte[] bArr = this.bytes;
        switch (i) {
            case 18:
                // ByteBuffer.wrap shares the array without copying, so later changes to the array
                // show through.
                obj = ByteBuffer.wrap(bArr);
                break;
            default:
                obj = new ByteArrayInputStream(bArr);
                break;
        }
        // The data is delivered synchronously on the calling thread, and onLoadFailed is never
        // called.
        dataCallback.onDataReady(obj);
    }
}
