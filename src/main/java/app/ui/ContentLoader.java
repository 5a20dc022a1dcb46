package app.ui;

import android.content.Context;

import androidx.loader.content.Loader;

/**
 * A loader as LoaderInfo drives it: androidx's Loader, which starts, stops and resets it; the
 * listener LoaderInfo registers under an id is kept here, since LoaderInfo (a Marker7) is no
 * Loader.OnLoadCompleteListener that the served registerListener takes.
 */
public class ContentLoader extends Loader<Object> {
    public int id;
    public Marker7 listener;

    public ContentLoader(Context context) {
        super(context);
    }

    public void registerListener(int id, Marker7 listener) {
        if (this.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        this.id = id;
        this.listener = listener;
    }
}
