package app.ui;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.cursoradapter.widget.ResourceCursorAdapter;

/**
 * Adapter of a search field's suggestion list: rows come from the searchable's suggestion provider,
 * queried with the typed text. filterView is the search field the list belongs to.
 */
public abstract class SuggestionAdapter extends ResourceCursorAdapter implements Marker8 {
    public final View filterView;
    public final SearchableInfo filterArg;

    public SuggestionAdapter(Context context, int layout, View filterView, SearchableInfo filterArg) {
        super(context, layout, null, true);
        this.filterView = filterView;
        this.filterArg = filterArg;
    }

    /**
     * Queries the searchable's suggestion provider for query. Null when there is no searchable or
     * it names no provider.
     */
    public Cursor runQuery(SearchableInfo searchable, String query) {
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).query("").fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            builder.appendEncodedPath(path);
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        // With a selection the text goes in as its argument; without one it ends the path.
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            builder.appendPath(query);
        }
        return mContext.getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }
}
