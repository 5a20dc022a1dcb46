/*
 * Holds the LiveData states a web page dialog observes, plus a timer. clearWebView stops that
 * timer, blanks and hides the WebView, and marks the page loaded, finished and no longer in
 * progress.
 */
package app.ui;

import android.os.CountDownTimer;
import android.webkit.WebView;

public final class WebPageController extends PointLinkageViewModel {
    public CountDownTimer timer;
    /**
     * Set true here in clearWebView and never reset.
     */
    public boolean finished;
    public final String blankUrl = "about:blank";
    public final StateLiveData loading = new StateLiveData(false);
    public final BooleanLiveData progressState = new BooleanLiveData();
    public final BooleanLiveData errorState = new BooleanLiveData();
    public final BooleanLiveData loadedState = new BooleanLiveData();
    public final  StateLiveData visibleFlag = new StateLiveData(false);
    public final BooleanLiveData finishedState = new BooleanLiveData();
    /** Set TRUE by the dialog's close button, after finishedState: asks the host to dismiss the dialog. */
    public final BooleanLiveData dismissRequested = new BooleanLiveData();

    public final void clearWebView(WebView webView) {
        RuntimeChecks.checkNotNullParameter(webView, "webView");
        CountDownTimer timer = this.timer;
        if (timer != null) {
            // Cancelled before the page is blanked, so no timer callback fires against the cleared
            // view.
            timer.cancel();
        }
        webView.loadUrl(this.blankUrl);
        // 8 is View.GONE: the blanked view is removed from layout, not just made invisible.
        webView.setVisibility(8);
        this.loadedState.setValue(Boolean.TRUE);
        this.finished = true;
        this.progressState.setValue(Boolean.FALSE);
    }
}
