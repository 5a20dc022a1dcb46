/*
 * Immutable holder that ties a page view to its title, ChargeTransition metadata, handler and
 * callback.
 */
package app.ui;

import android.view.View;

public final class PagerItemHolder {
    public final ItemCallback callback;
    public final Marker handler;
    public final ChargeTransition meta;
    public final String title;
    public final View view;

    /**
     * The handler arrives as a PlaceholderMarker but is stored in the wider Marker field.
     */
    public PagerItemHolder(View view, String title, ChargeTransition meta, PlaceholderMarker handler, ItemCallback callback) {
        this.view = view;
        this.title = title;
        this.callback = callback;
        this.handler = handler;
        this.meta = meta;
    }
}
