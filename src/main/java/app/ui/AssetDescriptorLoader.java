/*
 * Opens a content URI through ContentResolver.openAssetFileDescriptor in read mode for Glide's
 * local-URI fetcher. Depending on kind, it hands Glide either the AssetFileDescriptor itself or
 * its underlying ParcelFileDescriptor. The three overrides must agree on that choice: loadResource
 * produces the object, getDataClass reports its class, and close casts it back to that class.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetDescriptorLoader extends com.bumptech.glide.load.data.LocalUriFetcher {
    /**
     * Chooses the descriptor type: 0 means AssetFileDescriptor and any other value means
     * ParcelFileDescriptor. It is fixed at construction, so load, close and data class stay
     * consistent.
     */
    public final int kind;

    public AssetDescriptorLoader(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }

    @Override
    public Object loadResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        if (kind == 0) {
            AssetFileDescriptor afd = resolver.openAssetFileDescriptor(uri, "r");
            if (afd != null) {
                return afd;
            }
            // A null result from the resolver becomes FileNotFoundException, the only checked
            // exception this method declares.
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        } else {
            AssetFileDescriptor afd = resolver.openAssetFileDescriptor(uri, "r");
            if (afd != null) {
                ParcelFileDescriptor pfd = afd.getParcelFileDescriptor();
                return pfd;
            }
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
    }

    @Override
    public void close(Object descriptor) throws IOException {
        if (kind == 0) {
            ((AssetFileDescriptor) descriptor).close();
        } else {
            ((ParcelFileDescriptor) descriptor).close();
        }
    }

    @Override
    public Class getDataClass() {
        if (kind == 0) {
            return AssetFileDescriptor.class;
        } else {
            return ParcelFileDescriptor.class;
        }
    }
}
