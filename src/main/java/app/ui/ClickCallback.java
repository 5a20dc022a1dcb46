package app.ui;

import android.view.View;

/**
 * The click listener a binding puts on a view of its layout: each click is handed back to the
 * binding (source 1, the binding's one click expression).
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener listener;
    public final int sourceId;

    public ClickCallback(ClickCallbackListener listener) {
        this.listener = listener;
        this.sourceId = 1;
    }

    @Override
    public final void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }
}
