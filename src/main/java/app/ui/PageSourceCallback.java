package app.ui;

import android.webkit.ValueCallback;

/**
 * Receives the HTML of a page TpointWebViewClient has finished loading (evaluateJavascript's
 * result) and posts it, decoded, as the page event of the page's view model: kind 0 to a
 * DetailPageFragment's pageEvent, kind 1 to a WebViewViewModel's stateEvents. The dialogs observing
 * them bring their back and forward buttons up to date.
 */
public final class PageSourceCallback implements ValueCallback<String> {
    public final int kind;
    public final CacheBase viewModel;

    public PageSourceCallback(CacheBase viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onReceiveValue(String value) {
        String html = HtmlDecoder.decode(value);
        if (kind == 0) {
            ((DetailPageFragment) viewModel).pageEvent.postValue(html);
        } else {
            ((WebViewViewModel) viewModel).stateEvents.postValue(html);
        }
    }
}
