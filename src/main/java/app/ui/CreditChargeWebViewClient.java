/*
 * Drives a WebView in one of two modes chosen by the constructor: mode 0 runs a credit-charge page
 * for a PrepaidStateViewModel, and mode 1 tracks page loads for a WebPageController. In mode 0,
 * reaching the completion address blanks the page and posts TRUE to resultState. Each finished
 * page posts its URL to messageState, logs a page view and hands the page HTML to an
 * HtmlResultCallback. Links whose host is on a configured domain list load in place, and other
 * links go to an external app. In mode 1, the controller's timer is cancelled on page start and
 * finish, and pendingUrl records the started URL so that an error on that page clears the WebView.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.camera.core.impl.DeferredArgumentAction;

import com.tortazo.vpoint.R;

public final class CreditChargeWebViewClient extends WebViewClient {
    public static final int DEFAULT_MODE;
    /**
     * Only 0 and 1 are assigned, and each callback picks its branch by this value, so it must
     * agree with the type stored in owner or the casts throw ClassCastException.
     */
    public final int mode;
    public final CacheBase owner;
    /**
     * In mode 0 this holds the ChargeSectionViewModel passed to the constructor; in mode 1 it
     * holds the URL last given to onPageStarted.
     */
    public Object pendingUrl;

    static {
        DEFAULT_MODE = 0;
    }

    public CreditChargeWebViewClient(PrepaidStateViewModel prepaidStateViewModel, ChargeSectionViewModel chargeSectionViewModel) {
        super();
        this.owner = prepaidStateViewModel;
        this.pendingUrl = chargeSectionViewModel;
        this.mode = 0;
    }

    public CreditChargeWebViewClient(WebPageController webPageController) {
        super();
        this.mode = 1;
        this.owner = webPageController;
    }

    /**
     * Returns true only for the completion address. It casts owner to PrepaidStateViewModel, so it
     * is called only from mode 0 branches.
     */
    public final boolean handleInvalidUri(WebView view, String key) {
        RuntimeChecks.logMethodEntry(this);
        String message = "handleInvalidUri - url: " + key;
        if (!RuntimeChecks.areEqual(key, "vpoint://credit/charge/complete")) {
            return false;
        }
        if (view != null) {
            // Loading empty HTML replaces the charge page, so nothing more of it stays on screen
            // after completion.
            view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        }
        ((PrepaidStateViewModel) this.owner).resultState.postValue(Boolean.TRUE);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        switch (this.mode) {
            case 0:
                RuntimeChecks.checkNotNullParameter(view, "view");
                RuntimeChecks.checkNotNullParameter(str, "url");
                RuntimeChecks.logMethodEntry(this);
                "onPageFinished - url: ".concat(str);
                PrepaidStateViewModel prepaidStateViewModel = (PrepaidStateViewModel) this.owner;
                prepaidStateViewModel.messageState.postValue(str);
                AppUtilsKt.logPageView("webview_credit_card_charge", str, null, 4);
                // evaluateJavascript serialises the page markup and passes it asynchronously to
                // the callback, which also receives this client, the view model and the URL.
                view.evaluateJavascript("document.documentElement.innerHTML", new HtmlResultCallback(this, prepaidStateViewModel, str, 0));
                return;
            default:
                WebPageController webPageController = (WebPageController) this.owner;
                CountDownTimer countDownTimer = webPageController.timer;
                // Cancelled so that a countdown running on the controller cannot fire after the
                // page has finished.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                super.onPageFinished(view, str);
                // The delayed action runs 500 ms later, but not for the blank URL, not once the
                // controller is marked finished, and not without a view.
                if (!(RuntimeChecks.areEqual(str, webPageController.blankUrl) || webPageController.finished || view == null)) {
                    view.postDelayed(new DeferredArgumentAction(16, view, webPageController), 500);
                }
                webPageController.progressState.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 1:
                WebPageController webPageController = (WebPageController) this.owner;
                CountDownTimer countDownTimer = webPageController.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Loading the blank URL leaves loadedState and finished unchanged, so clearing the
                // view does not look like a new page load.
                if (!RuntimeChecks.areEqual(str, webPageController.blankUrl)) {
                    webPageController.loadedState.setValue(Boolean.FALSE);
                    webPageController.finished = false;
                }
                // Stored for onReceivedError, which clears the view only when the failing URL
                // equals this one.
                this.pendingUrl = str;
                super.onPageStarted(webView, str, bitmap);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.mode) {
            case 0:
                RuntimeChecks.logMethodEntry(this);
                "onReceivedError - failingUrl: ".concat(String.valueOf(str2));
                if (str2 != null) {
                    handleInvalidUri(webView, str2);
                    break;
                }
                break;
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Uri url;
        int i = this.mode;
        String str = null;
        String uri;
        switch (i) {
            case 0:
                uri = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
                RuntimeChecks.logMethodEntry(this);
                "onReceivedError - failingUrl: ".concat(String.valueOf(uri));
                if (uri != null) {
                    handleInvalidUri(webView, uri);
                    break;
                }
                break;
            default:
                RuntimeChecks.checkNotNullParameter(webView, "webView");
                // When there is no request, String.valueOf receives null and yields the text
                // "null".
                String uri2 = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : str);
                CacheBase cacheBase = this.owner;
                // Only an error on the page last started clears the WebView; failures of other
                // resources on that page are ignored.
                if (RuntimeChecks.areEqual(uri2, (String) this.pendingUrl)) {
                    ((WebPageController) cacheBase).clearWebView(webView);
                    break;
                }
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        int i = this.mode;
        boolean z = false;
        switch (i) {
            case 0:
                RuntimeChecks.checkNotNullParameter(str, "url");
                RuntimeChecks.logMethodEntry(this);
                "shouldOverrideUrlLoading - url: ".concat(str);
                // The completion address is checked before the domain list, so it never reaches
                // loadUrl or an external app.
                if (handleInvalidUri(view, str)) {
                    return true;
                }
                String host = Uri.parse(str).getHost();
                PrepaidStateViewModel prepaidStateViewModel = (PrepaidStateViewModel) this.owner;
                // The allowed domains come from the credit_charge_domain_list array resource, read
                // through the repository.
                String[] domains = LayoutInflaterBinder.getStringArray(prepaidStateViewModel.repository, R.array.credit_charge_domain_list,
                        "app.resources.getStringA\u2026redit_charge_domain_list)");
                for (String str2 : domains) {
                    // Allowed when the host is a listed domain or one of its subdomains
                    if (host != null && (RuntimeChecks.areEqual(host, str2) || StringUtils.endsWith(host, '.' + str2))) {
                        z = true;
                        break;
                    }
                }
                if (z) {
                    if (view != null) {
                        // Loading explicitly and returning true keeps allowed links inside this
                        // WebView.
                        view.loadUrl(str);
                    }
                    return true;
                }
                // Without a view or a context the link is dropped, yet it is still reported as
                // handled.
                if (view == null) {
                    return true;
                }
                Context context = view.getContext();
                if (context == null) {
                    return true;
                }
                try {
                    // Any other host is offered to whichever app handles ACTION_VIEW for the URL.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; keep this WebView where it is.
                }
                // Mode 0 always returns true here, so the WebView never loads a URL by its own
                // default handling.
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, str);
        }
    }
}
