/*
 * Passes scroll changes on to HomeFragment, reading the vertical offset from the fragment's bound
 * web view instead of from the callback arguments.
 */
package app.ui;

import android.view.View;

public final class ScrollChangeForwarder
        implements View.OnScrollChangeListener {
    public final HomeFragment owner;

    public ScrollChangeForwarder(HomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        owner.onWebViewScrolled(owner.binding.webView.getScrollY());
    }
}
