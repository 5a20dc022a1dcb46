/*
 * WebView with JavaScript enabled and a user agent taken from ValueParser. It calls
 * onBottomReached whenever a scroll or overscroll leaves the visible bottom exactly at the end of
 * the scroll range. Both scroll hooks go through notifyIfScrolledToBottom, so the callback can
 * fire repeatedly while the view stays at the bottom.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

@SuppressLint({"SetJavaScriptEnabled"})
public final class ScrollBottomWebView extends WebView {

    public Callback onBottomReached;

    public ScrollBottomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getSettings().setJavaScriptEnabled(true);
        WebSettings settings = getSettings();
        UserPreferences environment = UserPreferences.INSTANCE;
        settings.setUserAgentString(ValueParser.getUserAgent());
    }

    /** Invokes the callback once the content is scrolled to its bottom edge. */
    public final void notifyIfScrolledToBottom() {
        int scrollY = getScrollY();
        // Example: with a measured height of 800 and a scroll range of 2000, only scrollY 1200
        // triggers the callback, because the test is exact equality.
        if (getMeasuredHeight() + scrollY == computeVerticalScrollRange()) {
            Callback callback = this.onBottomReached;
            // With no callback set, reaching the bottom does nothing.
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        notifyIfScrolledToBottom();
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // getScrollY already holds the new position when this hook runs, so checking before
        // calling super sees the updated scroll.
        notifyIfScrolledToBottom();
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }

    public final void setOnBottomReached(Callback callback) {
        this.onBottomReached = callback;
    }
}
