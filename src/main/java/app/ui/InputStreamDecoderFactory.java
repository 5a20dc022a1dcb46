/*
 * Creates an InputStreamProvider for each InputStream, all sharing the byte-array pool given at
 * construction; getValueType declares InputStream as the accepted input.
 */
package app.ui;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

public final class InputStreamDecoderFactory
        implements ValueFactory {

    public final ArrayPool bytePool;

    public InputStreamDecoderFactory(ArrayPool pool) {
        bytePool = pool;
    }

    @Override
    public final Class getValueType() {
        return InputStream.class;
    }

    @Override
    public final ValueProvider create(Object input) {
        InputStream stream = (InputStream) input;
        return new InputStreamProvider(stream, bytePool);
    }

}
