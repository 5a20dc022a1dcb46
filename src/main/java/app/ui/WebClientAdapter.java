/*
 * Routes WebView page events and link clicks to one of two owners, picked by the constructor used:
 * a HomeFragment (kind 0) or an AppConfigHolder (kind 1). For the home owner, page-finish and
 * error callbacks update fragment flags, screen brightness and the bottom sheet, and emit load
 * states or URLs through the view model's event streams. Home link clicks all go through
 * handleUrl, which checks the owner's linkage status and several resource URL lists to open a
 * dialog, emit the URL or let the WebView load it. For the other owner, only the String-based URL
 * override is customised: hosts in a domain list load in place and others go to an external app.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import okio.Timeout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentManager;

/**
 * Each override branches on kind and casts owner to the matching type, so the two fields must stay
 * paired as the constructors set them.
 */
public final class WebClientAdapter extends WebViewClient {

    /**
     * Holds a HomeFragment when kind is 0 and an AppConfigHolder when kind is 1; callbacks cast it
     * without checking its type.
     */
    public final Object owner;
    /**
     * 0 selects the home behaviour; any other value falls through to the base WebViewClient or the
     * domain-list branch.
     */
    public final int kind;

    @Override public final void onPageFinished(WebView webView, String url) {
        if (this.kind != 0)
            super.onPageFinished(webView, url);
        else {
            // isCampaignLoaded is set to true by the error callbacks, so a page that finishes
            // after a main-frame error only clears the flag here and skips the brightness step.
            HomeFragment homeFragment = (HomeFragment)this.owner;
            if (homeFragment.isCampaignLoaded)
                homeFragment.isCampaignLoaded = false;
            else {
                boolean isTargetPage = url != null && url.equals(homeFragment.targetUrl);
                if (isTargetPage) {
                    homeFragment.isDragging = true;
                    BottomSheetBehavior bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior == null)
                        AppUtils.throwUninitializedProperty("bottomSheetBehavior");

                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so brightness is raised to
                    // full only when the target page finishes with the sheet already open.
                    if (bottomSheetBehavior.getState() == 3) {
                        WindowManager.LayoutParams attributes = homeFragment.requireActivity().getWindow().getAttributes();
                        attributes.screenBrightness = 1.0F;
                        homeFragment.requireActivity().getWindow().setAttributes(attributes);
                    }
                }
            }

            // These steps run on every home page finish, after an error too, so the sheet size and
            // loading indicator are updated even when the page failed.
            homeFragment.adjustSheetPeek();
            BottomSheetBehavior bottomSheetBehavior = homeFragment.bottomSheetBehavior;
            if (bottomSheetBehavior == null)
                AppUtils.throwUninitializedProperty("bottomSheetBehavior");

            homeFragment.updateSheetHeight(bottomSheetBehavior.getState());
            SharedViewModel viewModel = homeFragment.viewModel;
            if (viewModel == null)
                AppUtils.throwUninitializedProperty("viewModel");

            viewModel.hideLoading();
            super.onPageFinished(webView, url);
        }
    }

    /**
     * Selects kind 1; only the String overload of shouldOverrideUrlLoading behaves differently for
     * this owner.
     */
    public WebClientAdapter(AppConfigHolder appConfigHolder) {
        super();
        this.kind = 1;
        this.owner = appConfigHolder;
    }

    /**
     * Selects kind 0, which routes every overridden callback through the HomeFragment logic.
     */
    public WebClientAdapter(HomeFragment homeFragment) {
        super();
        this.kind = 0;
        this.owner = homeFragment;
    }

    @Override
    public final void onReceivedHttpError(WebView webView,
                                          WebResourceRequest webResourceRequest,
                                          WebResourceResponse webResourceResponse) {
        if (this.kind != 0)
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // Only a failed main document counts; HTTP errors on images or scripts, or a null
            // request, leave the fragment untouched.
            boolean isMainFrameError = webResourceRequest != null && webResourceRequest.isForMainFrame();
            if (isMainFrameError) {
                HomeFragment homeFragment = (HomeFragment)this.owner;
                homeFragment.isCampaignLoaded = true;
                homeFragment.restoreScreenBrightness();
                SharedViewModel viewModel = homeFragment.viewModel;
                if (viewModel == null)
                    AppUtils.throwUninitializedProperty("viewModel");

                viewModel.errorEvent.emit(HomeFragment.CampaignLoadState.LOAD_FAILURE);
            }
        }
    }

    /**
     * Both kinds defer to the base class for this older error callback; home errors are handled in
     * the request-based overload below.
     */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (this.kind != 0)
            super.onReceivedError(webView, errorCode, description, failingUrl);
        else {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedError(WebView webView,
                                      WebResourceRequest webResourceRequest,
                                      WebResourceError webResourceError) {
        if (this.kind != 0)
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            HomeFragment homeFragment = (HomeFragment)this.owner;
            boolean homeShown = HomeFragment.sHomeShown;
            // Brightness is restored for every reported error, subresource errors included, before
            // the main-frame check.
            homeFragment.restoreScreenBrightness();
            boolean isMainFrameError = webResourceRequest != null && webResourceRequest.isForMainFrame();
            if (isMainFrameError) {
                homeFragment.isCampaignLoaded = true;
                SharedViewModel viewModel = homeFragment.viewModel;
                if (viewModel == null)
                    AppUtils.throwUninitializedProperty("viewModel");

                // A null error, or a code other than ERROR_TIMEOUT, ERROR_UNKNOWN or
                // ERROR_CONNECT, emits no load state even though the flag was set above.
                if (webResourceError != null) {
                    int errorCode = webResourceError.getErrorCode();
                    switch (errorCode) {
                        // ERROR_TIMEOUT and ERROR_UNKNOWN both map to TIME_OUT, so the UI shows
                        // the same state for each.
                        case ERROR_TIMEOUT:
                        case ERROR_UNKNOWN:
                            SharedViewModel viewModel2 = homeFragment.viewModel;
                            if (viewModel2 == null)
                                AppUtils.throwUninitializedProperty("viewModel");

                            viewModel2.errorEvent.emit(HomeFragment.CampaignLoadState.TIME_OUT);
                            break;
                        case ERROR_CONNECT:
                            SharedViewModel viewModel3 = homeFragment.viewModel;
                            if (viewModel3 == null)
                                AppUtils.throwUninitializedProperty("viewModel");

                            viewModel3.errorEvent.emit(HomeFragment.CampaignLoadState.NETWORK_ERROR);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView,
                                                  WebResourceRequest webResourceRequest) {
        if (this.kind != 0)
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        else {
            // The request is required for the home owner; its URL string is passed to handleUrl,
            // whose return value decides whether the WebView loads the link itself.
            AppUtils.checkNotNullParameter(webResourceRequest, "request");
            String url = webResourceRequest.getUrl().toString();
            AppUtils.checkNotNullExpressionValue(url, "request.url.toString()");
            return this.handleUrl(url);
        }
    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean isWhitelisted;
        switch (this.kind) {
            case 0:
                // A null URL returns false, which lets the WebView load it normally.
                if (url == null) {
                    return false;
                } else {
                    return this.handleUrl(url);
                }
            default:
                AppUtils.checkNotNullParameter(url, "url");
                // getHost returns null for URLs without an authority, and a null host never
                // matches any domain below.
                String host = Uri.parse(url).getHost();
                AppConfigHolder activityViewModel = (AppConfigHolder) this.owner;
                String[] domainList = LayoutInflaterBinder.getStringArray(
                        ValueParser.getInstance(), R.array.card_information_domain_list,
                        "app.resources.getStringA…_information_domain_list)");

                isWhitelisted = false;
                // A host matches an entry when it is equal to it or ends with a dot followed by
                // it: with an entry d, both d and x.d match, but xd does not.
                for (String domain : domainList) {
                    if (host == null || (!AppUtils.areEqual(host, domain)
                            && !StringUtils.endsWith(host, "." + domain))) continue;
                    isWhitelisted = true;
                    break;
                }

                if (isWhitelisted) {
                    if (webView != null) {
                        // Loading manually and then returning true keeps matching links inside
                        // this WebView without the default handling.
                        webView.loadUrl(url);
                    }
                } else if (webView != null) {
                    Context context = webView.getContext();
                    if (context != null) {
                        try {
                            // Non-listed links are handed to whatever app handles ACTION_VIEW; if
                            // none does, the exception is swallowed and nothing happens.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link; keep this WebView where it is.
                        }
                    }
                }

                // true is returned in every case of this branch, so the WebView never loads a URL
                // on its own here.
                return true;
        }
    }

    /* Handles URL loading for the home screen (kind == 0). */
    public final boolean handleUrl(String url) {
        HomeFragment homeFragment = (HomeFragment) this.owner;
        // Opening the exact linkage URL string first stores the last backend response time under
        // lastTidLinkInductionAt, whatever the rest of this method decides.
        if (AppUtils.areEqual(url, homeFragment.getString(R.string.tpoint_linkage_url))) {
            UserPreferences userPreferences = UserPreferences.INSTANCE;
            UserPreferences.saveSetting("lastTidLinkInductionAt", UserPreferences.getBffLastResponseAt());
        }

        AuthViewModel authViewModel = homeFragment.viewModel;
        if (authViewModel == null)
            AppUtils.throwUninitializedProperty("viewModel");

        // The view model's link status splits the method: linked users go through the URL prefix
        // lists, others only react to the tid_link_url string.
        if (authViewModel.isPointLinked()) {
            String urlHost = Uri.parse(url).getHost();
            String urlPath = Uri.parse(url).getPath();
            // The value from a.j over host and path is what the display, linkage and reload prefix
            // lists are matched against.
            String normalizedHost = a.j(urlHost, urlPath);

            ApiServiceProvider apiService = UnitPlaceholder.INSTANCE;

            String[] barcodeDisplayUrls = LayoutInflaterBinder.getStringArray(
                    apiService.context, R.array.barcode_display_List,
                    "app.resources.getStringA…ray.barcode_display_List)");

            String[] barcodeReloadUrls = LayoutInflaterBinder.getStringArray(
                    apiService.context, R.array.barcode_reload_url_list,
                    "app.resources.getStringA….barcode_reload_url_list)");


            boolean isBarcodePath = false;
            for (String barcodeDisplayUrl : barcodeDisplayUrls) {
                AppUtils.checkNotNullExpressionValue(barcodeDisplayUrl, "allowedUrl");
                if (StringUtils.startsWith(normalizedHost, barcodeDisplayUrl, false)) {
                    isBarcodePath = true;
                    break;
                }
            }

            boolean isTpointPayUrl = false;
            // The linkage list is only read when no display prefix matched, since either flag
            // leads to the same dialog.
            if (!isBarcodePath) {
                String[] tpointLinkageUrls = LayoutInflaterBinder.getStringArray(
                        ((ApiServiceProvider) UnitPlaceholder.INSTANCE).context, R.array.tpoint_linkage_url_list,
                        "app.resources.getStringA….tpoint_linkage_url_list)");
                for (String tpointLinkageUrl : tpointLinkageUrls) {
                    AppUtils.checkNotNullExpressionValue(tpointLinkageUrl, "tpointLinkageUrl");
                    if (StringUtils.startsWith(normalizedHost, tpointLinkageUrl, false)) {
                        isTpointPayUrl = true;
                        break;
                    }
                }
            }

            // This check runs before any action, so a reload prefix match returns false and lets
            // the WebView load the page in place even when a display prefix also matched.
            for (String reloadUrl : barcodeReloadUrls) {
                AppUtils.checkNotNullExpressionValue(reloadUrl, "reloadUrl");
                if (StringUtils.startsWith(normalizedHost, reloadUrl)) {
                    return false;
                }
            }

            boolean isDomainCheck = false;
            // Only when neither prefix list matched does the domain list apply, and then only for
            // the root path.
            if (!isBarcodePath && !isTpointPayUrl) {
                Uri parsedUrl = Uri.parse(url);
                String urlDomain = parsedUrl.getHost();
                if (urlDomain == null) {
                    urlDomain = "";
                }

                String[] allowedDomainUrls = LayoutInflaterBinder.getStringArray(
                        ((ApiServiceProvider) UnitPlaceholder.INSTANCE).context,
                        R.array.tpoint_linkage_domain_url_list,
                        "app.resources.getStringA…_linkage_domain_url_list)");

                for (String allowedDomainUrl : allowedDomainUrls) {
                    AppUtils.checkNotNullExpressionValue(allowedDomainUrl, "allowedDomainUrl");
                    // Here the host only has to end with the entry, with no dot required, and the
                    // path must be exactly "/": a path of "/a" or an empty path does not qualify.
                    if (StringUtils.endsWith(urlDomain, allowedDomainUrl)) {
                        String pathToCheck = Uri.parse(url).getPath();
                        if (AppUtils.areEqual(pathToCheck, "/")) {
                            isDomainCheck = true;
                            break;
                        }
                    }
                }
            }

            // isRegistered makes sure only one dialog is opened; after it is set, further matches
            // return true without showing another.
            if (isBarcodePath || isTpointPayUrl || isDomainCheck) {
                homeFragment.restoreScreenBrightness();
                if (!homeFragment.isRegistered) {
                    WebViewDialogFragment2 dialog = new WebViewDialogFragment2();
                    Bundle args = new Bundle();
                    // The dialog receives the clicked URL under barcodeWebviewUrl and is shown on
                    // the child fragment manager, so it is tied to this fragment's lifecycle.
                    args.putString("barcodeWebviewUrl", url);
                    dialog.setArguments(args);
                    FragmentManager fragmentManager = homeFragment.getChildFragmentManager();
                    AppUtils.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    dialog.show(fragmentManager, WebViewDialogFragment2.class.getSimpleName());
                    homeFragment.isRegistered = true;
                }
                return true;
            } else {
                // Any other URL is passed to observers through urlEvent, and returning true stops
                // the WebView from loading it itself.
                SharedViewModel viewModel3 = homeFragment.viewModel;
                if (viewModel3 == null)
                    AppUtils.throwUninitializedProperty("viewModel");

                AppUtils.checkNotNullParameter(url, "url");
                viewModel3.urlEvent.emit(url);
                return true;
            }
        } else {
            // The parsed URL's full string must equal the tid_link_url resource exactly; any extra
            // query or fragment sends the link to the else branch.
            String vPointLinkUrl = Uri.parse(url).toString();
            String tidLinkUrl = homeFragment.getString(R.string.tid_link_url);
            if (AppUtils.areEqual(vPointLinkUrl, tidLinkUrl)) {
                if (homeFragment.viewModel == null)
                    AppUtils.throwUninitializedProperty("viewModel");

                // The job is started on the main dispatcher and not awaited, so the status read
                // below is the value stored before it runs.
                AppUtils.launch(CoroutineDispatchers.Main, null, new ServiceCallJob(null), 3);

                UserPreferences userPreferences = UserPreferences.INSTANCE;
                LinkStatus vpassSmbcLink = UserPreferences.getVpassSmbcLink();
                // A null stored status becomes -1, which lands in the default case and only
                // returns true.
                int linkStatusVal = vpassSmbcLink == null ? -1 : EnumSwitchMapHolder.linkStatusMap[vpassSmbcLink.ordinal()];
                switch (linkStatusVal) {
                    // Status mapped to 1 submits a HomeActionLambda through the view model, at
                    // most once per isRegistered cycle.
                    case 1:
                        if (!homeFragment.isRegistered) {
                            SharedViewModel authViewModel3 = homeFragment.viewModel;
                            if (authViewModel3 == null)
                                AppUtils.throwUninitializedProperty("viewModel");

                            authViewModel3.submit(new HomeActionLambda(homeFragment, 1));
                            homeFragment.isRegistered = true;
                        }
                        break;
                    case 2:
                        if (!homeFragment.isRegistered) {
                            TpointWebViewDialog dialog = new TpointWebViewDialog();
                            Bundle args = new Bundle();
                            // The dialog URL is the base URL resource followed directly by the
                            // start-path resource, with no separator added between them.
                            String vPointLinkUrl2 = homeFragment.getString(R.string.vpoint_base_url);
                            String tidLinkUrl2 = homeFragment.getString(R.string.tpoint_start_url_smbc);
                            vPointLinkUrl = vPointLinkUrl2 + tidLinkUrl2;
                            args.putString("tidLinkUrl", vPointLinkUrl);
                            args.putString("screenName", "webview_tid_integration_home");
                            dialog.setArguments(args);
                            FragmentManager fragmentManager2 = homeFragment.getChildFragmentManager();
                            AppUtils.checkNotNullExpressionValue(fragmentManager2, "childFragmentManager");
                            dialog.show(fragmentManager2, TpointWebViewDialog.class.getSimpleName());
                            homeFragment.isRegistered = true;
                        }
                    default:
                        return true;

                }
                return true;
            } else {
                // A non-linked user clicking any other URL gets the same urlEvent handling as the
                // linked branch, and the WebView does not load it.
                SharedViewModel viewModel4 = homeFragment.viewModel;
                if (viewModel4 == null)
                    AppUtils.throwUninitializedProperty("viewModel");

                AppUtils.checkNotNullParameter(url, "url");
                viewModel4.urlEvent.emit(url);
                return true;
            }
        }
    }
}
