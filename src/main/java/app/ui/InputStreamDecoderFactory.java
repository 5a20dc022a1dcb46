/*
 * Factory that wraps an InputStream in an InputStreamProvider, sharing the pool given at
 * construction.
 */
package app.ui;

import java.io.InputStream;

public final class InputStreamDecoderFactory
        implements ValueFactory {

    public final ImageType bytePool;

    public InputStreamDecoderFactory(ImageType pool) {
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
