/*
 * Callback contract for a PointLoader: create it, receive its result, handle its reset.
 */
package app.ui;

import android.os.Bundle;

public interface PointLoaderCallbacks {
    PointLoader onCreateLoader(int id, Bundle args);

    void onLoadFinished(PointLoader loader, Object data);

    void onLoaderReset(PointLoader loader);
}
