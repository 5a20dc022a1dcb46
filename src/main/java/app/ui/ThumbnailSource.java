package app.ui;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail rows that belong to a media uri.
 */
public interface ThumbnailSource {
    Cursor query(Uri uri);
}
