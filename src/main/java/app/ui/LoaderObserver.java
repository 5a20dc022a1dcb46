/*
 * Forwards each observed value, together with its loader, to the callbacks' onLoadFinished, and
 * then records that a result was delivered.
 */
package app.ui;

import androidx.loader.content.Loader;

public final class LoaderObserver implements ResultCallback6 {

    /**
     * Stays false until the first onChanged call.
     */
    public boolean delivered = false;

    public final PointLoaderCallbacks callbacks;

    public final Loader loader;

    @Override
    public final String toString() {
        return this.callbacks.toString();
    }

    public LoaderObserver(Loader pointLoader, PointLoaderCallbacks pointLoaderCallbacks) {
        this.loader = pointLoader;
        this.callbacks = pointLoaderCallbacks;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callbacks.onLoadFinished(this.loader, obj);
        // Set only after onLoadFinished returns, so it stays false if the callback throws.
        this.delivered = true;
    }
}
