package app.ui;

import android.view.View;

/**
 * The click listener a binding puts on one of its views: a click is passed to the binding with
 * the view's number fixed at construction.
 */
public final class OnCheckedChangeListener implements View.OnClickListener {
    public final OnCheckedChangeCallback callback;
    public final int index;

    public OnCheckedChangeListener(OnCheckedChangeCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.onObservableChanged(this.index);
    }
}
