/*
 * Creates fetchers for a data value, with kind choosing the flavour: 0 and 1 give a
 * FileDescriptorFetcher, and any other kind gives a ByteBufferFetcher. For kind 0, getValueType
 * throws. A value of the wrong type throws ClassCastException in create.
 */
package app.ui;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class FetcherFactory implements ValueFactory {
    public final int kind;

    public FetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getValueType() {
        int i = this.kind;
        if (i == 0) {
            throw new UnsupportedOperationException("Not implemented");
        } else if (i == 1) {
            return ParcelFileDescriptor.class;
        } else {
            return ByteBuffer.class;
        }
    }

    @Override
    public final ValueProvider create(Object value) {
        int i = this.kind;
        if (i == 0) {
            return new FileDescriptorFetcher(value);
        }
        if (i == 1) {
            return new FileDescriptorFetcher((ParcelFileDescriptor) value);
        }
        return new ByteBufferFetcher((ByteBuffer) value, 0);
    }
}
