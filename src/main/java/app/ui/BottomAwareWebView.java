/*
 * A WebView with JavaScript on and the app's user agent. After every scroll or overscroll it
 * checks whether the content is exactly at its bottom edge, and if so calls the listener set
 * through setOnBottomReachedListener, if any.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * A [WebView] that can detect when it has entirely scrolled to the bottom.
 */
@SuppressLint({"SetJavaScriptEnabled"})
public final class BottomAwareWebView extends WebView {

  public Callback scrollListener;

  public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    // Overscroll is checked as well, so pulling past the end reports the clamped bottom position.
    this.checkBottomReached();
  }

  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    this.checkBottomReached();
    super.onScrollChanged(l, t, oldl, oldt);
  }

  public final void setOnBottomReachedListener(Callback listener) {
    this.scrollListener = listener;
  }

  public final void checkBottomReached() {
    int scrollY = this.getScrollY();
    // Bottom means the scroll offset plus the visible height equals the full content height. For
    // example, scrollY 1400 plus height 600 equals range 2000, so the listener fires. Because the
    // test is equality, a position one pixel short does not fire.
    if (scrollY + this.getMeasuredHeight() == this.computeVerticalScrollRange()) {
      Callback listener = this.scrollListener;
      if (listener != null) {
        listener.invoke();
      }
    }

  }

  public BottomAwareWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.getSettings().setJavaScriptEnabled(true);
    WebSettings settings = this.getSettings();
    MainApplication app = MainApplication.instance;
    // The user agent string comes from ValueParser.getUserAgent rather than the WebView default.
    settings.setUserAgentString(ValueParser.getUserAgent());
  }
}
