/*
 * Finds the stored file path of an image's mini thumbnail (kind 1) in the external MediaStore. It
 * uses the last segment of the given URI as the image id, so a URI ending in 42 matches image_id
 * 42.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ImageThumbnailLookup implements ThumbnailSource {
    public static final String[] PROJECTION = {"_data"};
    public final ContentResolver contentResolver;

    public ImageThumbnailLookup(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final Cursor query(Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{lastPathSegment}, null);
    }
}
