/*
 * Callbacks to create a Loader by id, receive its loaded data, and handle its reset.
 */
package app.ui;

import android.os.Bundle;

import androidx.loader.content.Loader;

public interface PointLoaderCallbacks {
    Loader onCreateLoader(int id, Bundle args);

    void onLoadFinished(Loader loader, Object data);

    void onLoaderReset(Loader loader);
}
