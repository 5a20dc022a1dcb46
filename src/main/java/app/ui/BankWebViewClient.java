package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

import java.net.URISyntaxException;
import java.util.TimeZone;

public final class BankWebViewClient extends WebViewClient {
    public static final int DEFAULT_ERROR_CODE = 0;
    public final ChargeSectionViewModel callback;
    public final PhoneInputViewModel settings;

    public BankWebViewClient(PhoneInputViewModel settings, ChargeSectionViewModel callback) {
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        RuntimeChecks.checkParameterIsNotNull(view, "view");
        RuntimeChecks.checkParameterIsNotNull(url, "url");
        // Stores each finished URL, then hands the unescaped page HTML to HtmlResultCallback and
        // redraws the view 500 ms later.
        this.settings.lockedField.setValue(url);
        AppUtilsKt.logScreenView("webview_bank_setting", url, null);
        // evaluateJavascript is asynchronous, so the HTML arrives in the callback after this
        // method has returned.
        view.evaluateJavascript("unescape(document.documentElement.innerHTML)", new HtmlResultCallback(this, this.settings, url, 1));
        view.postDelayed(new DeferredAction(view, 8), 500L);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (failingUrl != null) {
            handleCustomUrl(view, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Same routing for the newer overload, which carries the failing URL inside the request.
        if (request != null) {
            String it = request.getUrl().toString();
            RuntimeChecks.checkExpressionValueIsNotNull(it, "request.url.toString()");
            handleCustomUrl(view, it);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isLinkageDomain = false;
        RuntimeChecks.checkParameterIsNotNull(url, "url");
        // Custom URLs are consumed first and never reach the domain check.
        if (handleCustomUrl(view, url)) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        String[] resolveArray = BindingUtils.resolveArray(this.settings.cityCountry, R.array.ginko_pay_linkage_domain_list, "app.resources.getStringA…_pay_linkage_domain_list)");
        int length = resolveArray.length;
        int i = 0;
        while (true) {
            if (i < length) {
                String it = resolveArray[i];
                if (host != null && (RuntimeChecks.areEqual(host, it) || StringUtils.endsWith(host, '.' + it))) {
                    isLinkageDomain = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (isLinkageDomain) {
            if (view != null) {
                view.loadUrl(url);
            }
        } else if (view != null) {
            Context it2 = view.getContext();
            if (it2 != null) {
                try {
                    // No app handling the URL throws ActivityNotFoundException, which is ignored,
                    // so the tap does nothing.
                    it2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException unused) {
                    // No installed app handles this URL.
                }
            }
        }
        // Always true, so the WebView never navigates on its own; domains on the list are loaded
        // explicitly above.
        return true;
    }

    public final boolean handleCustomUrl(WebView webView, String url) {
        // Exact string match only, so a trailing slash or query string skips this branch.
        if (RuntimeChecks.areEqual(url, "vpoint://bank/charge/complete")) {
            if (webView != null) {
                // Replaces the page with an empty document before the view model is told the
                // charge finished.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            }
            this.settings.phoneNumberState.setValue(true);
            return true;
        }
        boolean handled = false;
        if (StringUtils.startsWith(url, "intent://", false)) {
            try {
                Intent intent = Intent.parseUri(url, 1);
                // The browsable category is added and component and selector are cleared, so the
                // intent resolves like a browser link, to activities that accept browsable links
                // rather than to a component named in the URL.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                if (webView != null) {
                    Context context = webView.getContext();
                    if (context != null) {
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            // When no activity resolves, the intent's package, if any, is handed
                            // to openExternalApp.
                            String packageName = intent.getPackage();
                            if (packageName != null) {
                                TimeZone zone = AppUtilsKt.TIME_ZONE;
                                AppUtilsKt.openExternalApp(context, packageName);
                            }
                        }
                        // Counted as handled once a context exists, even if nothing was launched.
                        handled = true;
                    }
                }
            } catch (URISyntaxException unused) {
                // A malformed intent URI is still consumed, so the WebView does not try to load
                // it.
                handled = true;
            }
        }
        return handled;
    }
}
