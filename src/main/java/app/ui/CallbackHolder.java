package app.ui;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import java.io.InputStream;

/**
 * Builds the image loader's media-store Uri loader for one data class (InputStream or
 * ParcelFileDescriptor) through the served Glide factory for it.
 */
public abstract class CallbackHolder implements ModelLoaderFactory {
    public final ModelLoaderFactory factory;

    public CallbackHolder(Context context, Class dataClass) {
        this.factory = dataClass == InputStream.class
                ? new QMediaStoreUriLoader.InputStreamFactory(context)
                : new QMediaStoreUriLoader.FileDescriptorFactory(context);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return this.factory.build(multiFactory);
    }

    @Override
    public final void teardown() {
        this.factory.teardown();
    }
}
