/*
 * Routes page loads and link taps for several web-view screens through one WebViewClient. The kind
 * field picks the behaviour, and target holds the owner that each branch casts back to its own
 * type. Navigation requests are matched against allowlists read from string-array resources:
 * matches stay in the web view, and other links go to an owner-side handler or an external VIEW
 * intent. Page-finish callbacks log the view, read back the page HTML for kinds 0 and 1, and
 * notify a listener for kind 4. The loaded flag that onPageFinished sets for kind 1 is read by
 * shouldOverrideUrlLoading, so kind 1 link handling depends on whether a page has already
 * finished.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.TimeZone;

/**
 * Both fields are final, so an instance keeps the kind and owner it was built with for its whole
 * life.
 */
public final class TpointWebViewClient extends WebViewClient {
    /**
     * Chooses the branch in every callback; the casts below tie 0 to DetailPageFragment, 1 to
     * WebViewViewModel, 2 to ExpandableState, 3 to TPointWebViewDialogFragment and 4 to
     * ConfigurableWebView.
     */
    public final int kind;
    /**
     * Owner object for the current kind; a target whose type does not match kind fails with
     * ClassCastException at the first callback that casts it.
     */
    public final Object target;

    public TpointWebViewClient(DetailPageFragment fragment) {
        // Each typed constructor fixes the kind that matches its parameter, so callers cannot pair
        // an owner with the wrong branch.
        kind = 0;
        target = fragment;
    }

    public TpointWebViewClient(WebViewViewModel viewModel) {
        kind = 1;
        target = viewModel;
    }

    public TpointWebViewClient(ExpandableState state) {
        kind = 2;
        target = state;
    }

    /** Used for the other kinds; {@code kind} selects how {@code target} is treated */
    public TpointWebViewClient(Object target, int kind) {
        // Kind 3 needs a TPointWebViewDialogFragment as target and kind 4 a ConfigurableWebView;
        // onPageFinished treats any value above 3 as kind 4.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        // Only kind 4 checks its arguments for null; every kind then calls the base class, so
        // resource loads are never intercepted.
        if (kind != 4) {
            super.onLoadResource(view, url);
            return;
        }
        Checks.requireParameter(view, "view");
        Checks.requireParameter(url, "url");
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebViewViewModel viewModel;
        switch (kind) {
            case 0:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(url, "url");
                // Kinds 0 and 1 ask the page for the HTML of its document root; the result arrives
                // asynchronously in PageSourceCallback, together with the owner and a mode number
                // equal to the kind.
                view.evaluateJavascript("document.documentElement.innerHTML", new PageSourceCallback((DetailPageFragment) target, 0));
                break;
            case 1:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(url, "url");
                viewModel = (WebViewViewModel) target;
                view.evaluateJavascript("document.documentElement.innerHTML", new PageSourceCallback(viewModel, 1));
                AppUtilsKt.logPageView("webview_point_barcode", url, null, 4);
                // Set only after the first page finishes. While it is still false, a disallowed
                // link in the request overload also sends ActionEvent before opening the link
                // externally.
                viewModel.loaded = true;
                break;
            case 2:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(url, "url");
                TimeZone zone = AppUtilsKt.timeZone;
                // Kind 2 logs under the label held in its state instead of a fixed screen name.
                AppUtilsKt.logPageView(((ExpandableState) target).label, url, null, 4);
                break;
            case 3:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(url, "url");
                // Kinds 3 and 4 call the base implementation before logging; kinds 0 to 2 skip it.
                super.onPageFinished(view, url);
                AppUtilsKt.logPageView("webview_tid_link", url, null, 4);
                break;
            default:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(url, "url");
                super.onPageFinished(view, url);
                // Kind 4 signals completion through the web view's callback when one is set; with
                // no callback, only the page view is logged.
                ServiceMarker serviceMarker = ((ConfigurableWebView) target).callback;
                if (serviceMarker != null) {
                    ((DelegateHolder2) serviceMarker).delegate.ok.send(null);
                }
                AppUtilsKt.logPageView("webview_smbc_link", url, null, 4);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (kind != 4) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        if (failingUrl != null) {
            handleSpecialScheme(view, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Same routing as the older overload, for the request-based callback. The request URL is
        // turned into a string first, and a null request is ignored.
        if (kind != 4) {
            super.onReceivedError(view, request, error);
            return;
        }
        if (request != null) {
            String obj = request.getUrl().toString();
            Checks.requireValue(obj, "request.url.toString()");
            handleSpecialScheme(view, obj);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Kinds 0 to 3 differ only in where the site strings come from: the fragment's
        // application, the global context holder, the state's application or the dialog's scope.
        switch (kind) {
            case 0:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(handler, "handler");
                Checks.requireParameter(host, "host");
                Checks.requireParameter(realm, "realm");
                DetailPageFragment fragment = (DetailPageFragment) target;
                String string = fragment.application.getString(R.string.tSite);
                Checks.requireValue(string, "app.getString(R.string.tSite)");
                if (StringUtils.contains(host, string)) {
                    Checks.areEqual(view.getUrl(), fragment.application.getString(R.string.tSiteTop));
                }
                // Every branch ends in the base handler, and proceed is never called on the
                // handler, so no credentials are supplied here.
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
            case 1:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(handler, "handler");
                Checks.requireParameter(host, "host");
                Checks.requireParameter(realm, "realm");
                MainApplication application = MainApplication.instance;
                String string2 = AppContextHolder.getInstance().getString(R.string.tSite);
                Checks.requireValue(string2, "VpointApplication.instan…getString(R.string.tSite)");
                if (StringUtils.contains(host, string2)) {
                    Checks.areEqual(view.getUrl(), AppContextHolder.getInstance().getString(R.string.tSiteTop));
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
            case 2:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(handler, "handler");
                Checks.requireParameter(host, "host");
                Checks.requireParameter(realm, "realm");
                ExpandableState state = (ExpandableState) target;
                int flags = ExpandableState.DEFAULT_MODE;
                String string3 = state.application.getString(R.string.tSite);
                Checks.requireValue(string3, "app.getString(R.string.tSite)");
                if (StringUtils.contains(host, string3)) {
                    Checks.areEqual(view.getUrl(), state.application.getString(R.string.tSiteTop));
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
            case 3:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(handler, "handler");
                Checks.requireParameter(host, "host");
                Checks.requireParameter(realm, "realm");
                TPointWebViewDialogFragment fragment2 = (TPointWebViewDialogFragment) target;
                String string4 = fragment2.scope.getString(R.string.tSite);
                Checks.requireValue(string4, "app.getString(R.string.tSite)");
                if (StringUtils.contains(host, string4)) {
                    Checks.areEqual(view.getUrl(), fragment2.scope.getString(R.string.tSiteTop));
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
            default:
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With this string overload, kinds 0 and 2 run the same allowlist as the request overload.
        // A null URL returns false, so the view loads as usual.
        if (kind == 0) return url != null ? handleUrlLoad(url) : false;
        if (kind == 2) return url != null ? handleUrlLoad(url) : false;
        // Kinds 1 and 3 are handled only in the request overload; here they get the base
        // behaviour.
        if (kind != 4) return super.shouldOverrideUrlLoading(view, url);
        Checks.requireParameter(url, "url");
        if (handleSpecialScheme(view, url)) return true;
        // A URL without an authority gives a null host, which matches no entry and so falls
        // through to the external intent.
        String host = Uri.parse(url).getHost();
        ConfigurableWebView browserWebView = (ConfigurableWebView) target;
        String[] stringArray = ResourceUtils.getStringArray(browserWebView.application, R.array.smbc_linkage_domain_list, "app.resources.getStringA…smbc_linkage_domain_list)");
        int length = stringArray.length;
        boolean z = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            String str = stringArray[i];
            // A host matches when it equals an entry or is a subdomain of it. With entry
            // "example.com", both "example.com" and "m.example.com" match, but "badexample.com"
            // does not, because the suffix includes the dot.
            if (host != null && (Checks.areEqual(host, str) || StringUtils.endsWith(host, "." + str))) {
                z = true;
                break;
            }
            i++;
        }
        // Every path returns true. A matching host is loaded through loadUrl, and anything else is
        // offered to other apps through a VIEW intent, even when no activity can take it.
        if (z) {
            if (view != null) {
                view.loadUrl(url);
                return true;
            }
            return true;
        } else if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No installed app handles this link; keep this WebView where it is.
                }
                return true;
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String requestUrl;
        TPointWebViewDialogFragment dialogFragment;
        // Every case returns inside its own branch; only kinds above 3 reach the base call at the
        // end.
        switch (kind) {
            case 0:
                Checks.requireParameter(request, "request");
                String requestObj = request.getUrl().toString();
                Checks.requireValue(requestObj, "request.url.toString()");
                // handleUrlLoad returns false when the web view should load the URL itself and
                // true once the URL has been handed off.
                return handleUrlLoad(requestObj);
            case 1:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(request, "request");
                MainApplication application = MainApplication.instance;
                MainApplication instance = AppContextHolder.getInstance();
                // Prefix matching uses the string a.j returns for the request's host and path
                // only, so the scheme and query take no part in the URL lists.
                String requestObj2 = a.j(Uri.parse(request.getUrl().toString()).getHost(), Uri.parse(request.getUrl().toString()).getPath());
                // Three lists are tried in order, each only if the one before found nothing:
                // display-list prefixes, then linkage URL prefixes, then linkage domains.
                String[] stringArrayOrThrowException = ResourceUtils.getStringArray(instance, R.array.barcode_display_List, "app.resources.getStringA…ray.barcode_display_List)");
                int length = stringArrayOrThrowException.length;
                boolean isUrlAllowed = false;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    String str3 = stringArrayOrThrowException[index];
                    index++;
                    String displayList = str3;
                    Checks.requireValue(displayList, "allowedUrl");
                    if (StringUtils.startsWith(requestObj2, displayList, false)) {
                        isUrlAllowed = true;
                        break;
                    }
                }
                if (!isUrlAllowed) {
                    String[] stringArrayOrThrowException2 = ResourceUtils.getStringArray(instance, R.array.tpoint_linkage_url_list, "app.resources.getStringA….tpoint_linkage_url_list)");
                    int length2 = stringArrayOrThrowException2.length;
                    boolean isUrlAllowed2 = false;
                    int index2 = 0;
                    while (true) {
                        if (index2 >= length2) {
                            break;
                        }
                        String str4 = stringArrayOrThrowException2[index2];
                        index2++;
                        String tpointLinkageUrlList = str4;
                        Checks.requireValue(tpointLinkageUrlList, "tpointLinkageUrl");
                        if (StringUtils.startsWith(requestObj2, tpointLinkageUrlList, false)) {
                            isUrlAllowed2 = true;
                            break;
                        }
                    }
                    isUrlAllowed = isUrlAllowed2;
                }
                if (!isUrlAllowed) {
                    // A missing host becomes an empty string so the suffix test below can run
                    // without a null check.
                    String requestHost = Uri.parse(request.getUrl().toString()).getHost();
                    if (requestHost == null) {
                        requestHost = "";
                    }
                    String[] stringArrayOrThrowException3 = ResourceUtils.getStringArray(instance, R.array.tpoint_linkage_domain_url_list, "app.resources.getStringA…_linkage_domain_url_list)");
                    int length3 = stringArrayOrThrowException3.length;
                    boolean isDomainAllowed = false;
                    int index3 = 0;
                    while (true) {
                        if (index3 >= length3) {
                            break;
                        }
                        String str5 = stringArrayOrThrowException3[index3];
                        index3++;
                        String allowedDomain = str5;
                        Checks.requireValue(allowedDomain, "allowedDomainUrl");
                        if (StringUtils.endsWith(requestHost, allowedDomain) && Checks.areEqual(Uri.parse(request.getUrl().toString()).getPath(), "/")) {
                            isDomainAllowed = true;
                            break;
                        }
                    }
                    isUrlAllowed = isDomainAllowed;
                }
                if (isUrlAllowed) {
                    // Allowed URLs are loaded explicitly and the method still returns true, so the
                    // engine's own navigation is always cancelled for kind 1.
                    view.loadUrl(request.getUrl().toString());
                } else {
                    WebViewViewModel viewModel2 = (WebViewViewModel) target;
                    // Before the first page has finished, a disallowed link also sends ActionEvent
                    // through the view model's events; after that, the link is only opened
                    // externally.
                    if (!viewModel2.loaded) {
                        viewModel2.events.send(ActionEvent.instance);
                    }
                    try {
                        view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(request.getUrl().toString())));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; keep this WebView where it is.
                    }
                }
                return true;
            case 2:
                Checks.requireParameter(request, "request");
                String requestObj3 = request.getUrl().toString();
                Checks.requireValue(requestObj3, "request.url.toString()");
                return handleUrlLoad(requestObj3);
            case 3:
                Checks.requireParameter(view, "view");
                Checks.requireParameter(request, "request");
                String requestObj4 = request.getUrl().toString();
                Checks.requireValue(requestObj4, "request.url.toString()");
                // Telephone links start a VIEW intent through the dialog fragment itself, not
                // through the web view's context.
                if (StringUtils.startsWith(requestObj4, "tel:", false)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(request.getUrl().toString()));
                    ((TPointWebViewDialogFragment) target).startActivity(intent);
                    return true;
                }
                requestUrl = request.getUrl().toString();
                Checks.requireValue(requestUrl, "request.url.toString()");
                // The setting link ends the dialog flow. Any other URL is checked against the
                // linkage URL prefixes and then the linkage domains at the root path, in that
                // order.
                if (!StringUtils.contains(requestUrl, "vpoint://tid-setting")) {
                    String requestObj5 = a.j(Uri.parse(request.getUrl().toString()).getHost(), Uri.parse(request.getUrl().toString()).getPath());
                    dialogFragment = (TPointWebViewDialogFragment) target;
                    String[] stringArrayOrThrowException4 = ResourceUtils.getStringArray(dialogFragment.scope, R.array.tpoint_linkage_url_list, "app.resources.getStringA….tpoint_linkage_url_list)");
                    int length4 = stringArrayOrThrowException4.length;
                    boolean isUrlAllowed3 = false;
                    int index4 = 0;
                    while (true) {
                        if (index4 >= length4) {
                            break;
                        }
                        String str6 = stringArrayOrThrowException4[index4];
                        index4++;
                        String tpointLinkageUrlList2 = str6;
                        Checks.requireValue(tpointLinkageUrlList2, "allowedUrl");
                        if (StringUtils.startsWith(requestObj5, tpointLinkageUrlList2, false)) {
                            isUrlAllowed3 = true;
                            break;
                        }
                    }
                    if (!isUrlAllowed3) {
                        // A missing host becomes an empty string before the domain suffix test.
                        String it2 = Uri.parse(request.getUrl().toString()).getHost();
                        if (it2 == null) {
                            it2 = "";
                        }
                        String[] stringArrayOrThrowException5 = ResourceUtils.getStringArray(dialogFragment.scope, R.array.tpoint_linkage_domain_url_list, "app.resources.getStringA…_linkage_domain_url_list)");
                        int length5 = stringArrayOrThrowException5.length;
                        int i = 0;
                        while (true) {
                            if (i >= length5) {
                                break;
                            }
                            String str7 = stringArrayOrThrowException5[i];
                            i++;
                            String allowedDomain2 = str7;
                            Checks.requireValue(allowedDomain2, "allowedDomainUrl");
                            if (StringUtils.endsWith(it2, allowedDomain2) && Checks.areEqual(Uri.parse(request.getUrl().toString()).getPath(), "/")) {
                                isUrlAllowed3 = true;
                                break;
                            }
                        }
                    }
                    // Matches load in place and the rest go to an external app; either way the
                    // method returns true.
                    if (isUrlAllowed3) {
                        view.loadUrl(request.getUrl().toString());
                    } else {
                        try {
                            view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(request.getUrl().toString())));
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link; keep this WebView where it is.
                        }
                    }
                    return true;
                } else {
                    Uri uri = request.getUrl();
                    // Missing query parameters become empty strings, so the view model always
                    // receives a two-element array ordered nonce_key, then t_login_tkn.
                    String nonceKey = uri.getQueryParameter("nonce_key");
                    if (nonceKey == null) {
                        nonceKey = "";
                    }
                    String tLoginTkn = uri.getQueryParameter("t_login_tkn");
                    if (tLoginTkn == null) {
                        tLoginTkn = "";
                    }
                    dialogFragment = (TPointWebViewDialogFragment) target;
                    ChargeCardViewModel settingViewModel = dialogFragment.viewModel;
                    // An unset viewModel is reported through throwUninitialized; throw null ends
                    // the branch, raising NullPointerException if that call ever returns.
                    if (settingViewModel == null) {
                        Checks.throwUninitialized("viewModel");
                        throw null;
                    }
                    settingViewModel.loginTokens.send(new String[]{nonceKey, tLoginTkn});
                    // The tokens are sent before the dialog is dismissed.
                    dialogFragment.dismiss();
                    return true;
                }
        }
        // Reached by kind 4 and higher kinds. The base request overload delegates to the string
        // overload, which is where kind 4's handling lives.
        return super.shouldOverrideUrlLoading(view, request);
    }

    /** Handles vpoint:// and intent:// links; returns whether the link was consumed */
    public final boolean handleSpecialScheme(WebView view, String url) {
        Intent intent;
        // Any URL with the custom scheme is consumed. "direct/success" sends OK,
        // "direct/systemError" sends ERROR, and anything else sends UNKNOWN to the callback's
        // status events when a callback is set. The cast means only kind 4 may call this method.
        if (StringUtils.startsWith(url, "vpoint://", false)) {
            if (StringUtils.contains(url, "vpoint://direct/success")) {
                ServiceMarker serviceMarker = ((ConfigurableWebView) target).callback;
                if (serviceMarker != null) {
                    ((DelegateHolder2) serviceMarker).delegate.statusEvents.send(Status2.OK);
                }
            } else if (StringUtils.contains(url, "vpoint://direct/systemError")) {
                ServiceMarker serviceMarker2 = ((ConfigurableWebView) target).callback;
                if (serviceMarker2 != null) {
                    ((DelegateHolder2) serviceMarker2).delegate.statusEvents.send(Status2.ERROR);
                }
            } else {
                ServiceMarker serviceMarker3 = ((ConfigurableWebView) target).callback;
                if (serviceMarker3 != null) {
                    ((DelegateHolder2) serviceMarker3).delegate.statusEvents.send(Status2.UNKNOWN);
                }
            }
            if (view != null) {
                // After the status is sent, the page is replaced with an empty HTML document.
                view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            }
            return true;
        } else if (StringUtils.startsWith(url, "intent://", false)) {
            try {
                intent = Intent.parseUri(url, 1);
            } catch (URISyntaxException e) {
                return true;
            }
            // Adding the browsable category and clearing the component and selector means the
            // intent resolves like an ordinary implicit intent, only to activities that accept
            // browsable links, never to a component named in the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    // If no activity resolves, the package named in the link, if any, is opened
                    // through openExternalApp. The link counts as consumed only when the view and
                    // its context exist; otherwise the method falls through to false.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        String packageName = intent.getPackage();
                        if (packageName != null) {
                            TimeZone zone = AppUtilsKt.timeZone;
                            AppUtilsKt.openExternalApp(context, packageName);
                        }
                    }
                    return true;
                }
            }
        }
        // Plain http(s) and other schemes return false so the caller's host checks run.
        return false;
    }

    /** Returns false when the url may load in this web view, true when it was handed elsewhere */
    public final boolean handleUrlLoad(String requestObj) {
        boolean handled = true;
        // Only kinds 0 and 2 call this method, so the default branch serves kind 2 and casts
        // target to ExpandableState.
        switch (kind) {
            case 0:
                boolean handled2 = false;
                String requestObj2 = a.j(Uri.parse(requestObj).getHost(), Uri.parse(requestObj).getPath());
                String host = Uri.parse(requestObj).getHost();
                DetailPageFragment fragment = (DetailPageFragment) target;
                // Kind 0 tries the detail domain list first (equal host or dot-prefixed
                // subdomain), then linkage URL prefixes, then linkage domains at the root path;
                // the first match stops the search.
                String[] stringArrayOrThrowException = ResourceUtils.getStringArray(fragment.application, R.array.vpoint_detail_domain_white_List, "app.resources.getStringA…detail_domain_white_List)");
                int length = stringArrayOrThrowException.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String str = stringArrayOrThrowException[i];
                    i++;
                    if (host != null && (Checks.areEqual(host, str) || StringUtils.endsWith(host, "." + str))) {
                        handled2 = true;
                        break;
                    }
                }
                if (!handled2) {
                    String[] stringArrayOrThrowException2 = ResourceUtils.getStringArray(fragment.application, R.array.tpoint_linkage_url_list, "app.resources.getStringA….tpoint_linkage_url_list)");
                    int length2 = stringArrayOrThrowException2.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            break;
                        }
                        String str2 = stringArrayOrThrowException2[i2];
                        i2++;
                        String tpointLinkageUrlList = str2;
                        Checks.requireValue(tpointLinkageUrlList, "tpointLinkageUrl");
                        if (StringUtils.startsWith(requestObj2, tpointLinkageUrlList, false)) {
                            handled2 = true;
                            break;
                        }
                    }
                }
                if (!handled2) {
                    // A missing host becomes an empty string before the domain suffix test.
                    String it4 = Uri.parse(requestObj).getHost();
                    if (it4 == null) {
                        it4 = "";
                    }
                    String[] stringArrayOrThrowException3 = ResourceUtils.getStringArray(fragment.application, R.array.tpoint_linkage_domain_url_list, "app.resources.getStringA…_linkage_domain_url_list)");
                    int length3 = stringArrayOrThrowException3.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length3) {
                            break;
                        }
                        String str3 = stringArrayOrThrowException3[i3];
                        i3++;
                        String allowedDomain = str3;
                        Checks.requireValue(allowedDomain, "allowedDomainUrl");
                        if (StringUtils.endsWith(it4, allowedDomain) && Checks.areEqual(Uri.parse(requestObj).getPath(), "/")) {
                            handled2 = true;
                            break;
                        }
                    }
                }
                // A match returns false, so the view loads the URL. No match hands the URL to the
                // fragment's linkHandler and returns true.
                if (!handled2) {
                    fragment.linkHandler.dispatch(requestObj);
                } else {
                    handled = false;
                }
                return handled;
            default:
                try {
                    boolean handled3 = false;
                    // Telephone links skip every list and go to the state's secondaryTrack.
                    if (StringUtils.startsWith(requestObj, "tel:", false)) {
                        ExpandableState state = (ExpandableState) target;
                        state.secondaryTrack.dispatch(requestObj);
                        return true;
                    }
                    ExpandableState state2Copy = (ExpandableState) target;
                    int flags = ExpandableState.DEFAULT_MODE;
                    String[] stringArrayOrThrowException4 = ResourceUtils.getStringArray(state2Copy.application, R.array.tid_link_success_url, "app.resources.getStringA…ray.tid_link_success_url)");
                    String linkPath;
                    try {
                        linkPath = new URL(requestObj).getPath();
                    } catch (MalformedURLException e) {
                        linkPath = null;
                    }
                    int length4 = stringArrayOrThrowException4.length;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= length4) {
                            break;
                        }
                        String str4 = stringArrayOrThrowException4[i4];
                        i4++;
                        if (Checks.areEqual(linkPath, str4)) {
                            state2Copy.selected = true;
                            break;
                        }
                    }
                    String host2 = Uri.parse(requestObj).getHost();
                    // Host entries match by equality or by a dot-prefixed subdomain suffix, as in
                    // the kind 4 domain check.
                    String[] stringArrayOrThrowException5 = ResourceUtils.getStringArray(state2Copy.application, R.array.tid_link_white_List, "app.resources.getStringA…rray.tid_link_white_List)");
                    int length5 = stringArrayOrThrowException5.length;
                    int i5 = 0;
                    while (true) {
                        if (i5 >= length5) {
                            break;
                        }
                        String str5 = stringArrayOrThrowException5[i5];
                        i5++;
                        if (host2 != null && (Checks.areEqual(host2, str5) || StringUtils.endsWith(host2, "." + str5))) {
                            handled3 = true;
                            break;
                        }
                    }
                    if (!handled3) {
                        // Only tried when no host matched; it uses the string a.j returns for the
                        // host and path, as in the other prefix lists.
                        String requestObj4 = a.j(Uri.parse(requestObj).getHost(), Uri.parse(requestObj).getPath());
                        String[] stringArrayOrThrowException6 = ResourceUtils.getStringArray(state2Copy.application, R.array.tpoint_linkage_url_list, "app.resources.getStringA….tpoint_linkage_url_list)");
                        int length6 = stringArrayOrThrowException6.length;
                        int i6 = 0;
                        while (true) {
                            if (i6 >= length6) {
                                break;
                            }
                            String str6 = stringArrayOrThrowException6[i6];
                            i6++;
                            String tpointLinkageUrlList2 = str6;
                            Checks.requireValue(tpointLinkageUrlList2, "tpointLinkageUrl");
                            if (StringUtils.startsWith(requestObj4, tpointLinkageUrlList2, false)) {
                                handled3 = true;
                                break;
                            }
                        }
                    }
                    if (!handled3) {
                        // A missing host becomes an empty string, and the domain entries also
                        // require the path to be exactly "/".
                        String it5 = Uri.parse(requestObj).getHost();
                        if (it5 == null) {
                            it5 = "";
                        }
                        String[] stringArrayOrThrowException7 = ResourceUtils.getStringArray(state2Copy.application, R.array.tpoint_linkage_domain_url_list, "app.resources.getStringA…_linkage_domain_url_list)");
                        int length7 = stringArrayOrThrowException7.length;
                        int i7 = 0;
                        while (true) {
                            if (i7 >= length7) {
                                break;
                            }
                            String str7 = stringArrayOrThrowException7[i7];
                            i7++;
                            String allowedDomain2 = str7;
                            Checks.requireValue(allowedDomain2, "allowedDomainUrl");
                            if (StringUtils.endsWith(it5, allowedDomain2) && Checks.areEqual(Uri.parse(requestObj).getPath(), "/")) {
                                handled3 = true;
                                break;
                            }
                        }
                    }
                    // Unmatched URLs go to primaryTrack and return true; a match returns false so
                    // the web view loads the URL.
                    if (!handled3) {
                        state2Copy.primaryTrack.dispatch(requestObj);
                        return true;
                    }
                    return false;
                } catch (Throwable thrown) {
                    // Anything thrown in this branch, checked exceptions included, is passed to
                    // rethrow and leaves the method unchanged.
                    throw rethrow(thrown);
                }
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown as it
        // is. The RuntimeException return type only lets callers write throw rethrow(x) to end a
        // branch.
        throw (T) thrown;
    }
}
