/*
 * A dialog that shows a prepaid-card web page at the given url in a WebView, with JavaScript
 * enabled and the app's user agent. onCreateView inflates the binding, gets an AppConfigHolder and
 * a SharedViewModel, and may turn off the card tooltip flag. onViewCreated configures and loads
 * the WebView, hides the progress, error and empty views, and wires the close and information
 * buttons. onResume may post a delayed action and logs the screen view. onPause dismisses the
 * dialog, and onDismiss may notify the home screen and always posts a fragment result. Later
 * callbacks throw if binding or viewModel was not set in onCreateView.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

import java.util.TimeZone;

public final class WebViewPrepaidCardDialog extends BaseDialogFragment {
    public WebViewLayoutBinding binding;
    /**
     * Used on dismiss only when shouldShowTooltip is set. Only classId 0, whose target is a
     * HomeActivity, triggers an event.
     */
    public final CardInfoEventCallback cardInfoEventListener;
    public final boolean shouldShowTooltip;
    public final boolean showInformation;
    public final String url;
    public AppConfigHolder viewModel;
    public final String screenName;
    public static final int DEFAULT_TYPE = 0;

    public WebViewPrepaidCardDialog(String url2, boolean showInformation2, CardInfoEventCallback cardInfoEventListener2, boolean shouldShowTooltip2, String screenName2) {
        RuntimeChecks.checkNotNullParameter(url2, "url");
        RuntimeChecks.checkNotNullParameter(cardInfoEventListener2, "cardInfoEventListener");
        this.url = url2;
        this.showInformation = showInformation2;
        this.cardInfoEventListener = cardInfoEventListener2;
        this.shouldShowTooltip = shouldShowTooltip2;
        this.screenName = screenName2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(inflater, "inflater");
        DefaultsHolder defaults = DefaultsSource.INSTANCE;
        this.binding = (WebViewLayoutBinding) BindingInflater.obtain(inflater, R.layout.dialog_webview_prepaid_card, container, false, R.layout.dialog_webview_prepaid_card, "inflate(\n            inf…          false\n        )");
        // The AppConfigHolder lookup is given this dialog, while the SharedViewModel lookup below
        // is given the hosting activity.
        this.viewModel = (AppConfigHolder) new u3beu439(this, new AppSetup()).џต(AppConfigHolder.class);
        FragmentActivity activity;
        SharedViewModel sharedViewModel = (SharedViewModel) new u3beu439(activity = requireActivity(), ActivityUtils.asOwner(activity, "requireActivity()")).џต(SharedViewModel.class);
        DataBindingBase viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Gives the binding this dialog's view lifecycle so bound data updates only while the
            // view is alive.
            viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
            // When the dialog was opened with the tooltip option, the stored isCardToolTip flag is
            // turned off if it reads as true.
            if (this.shouldShowTooltip) {
                UserPreferences preferences = UserPreferences.INSTANCE;
                if (UserPreferences.isSettingTrueDefaultOn("isCardToolTip")) {
                    UserPreferences.saveBooleanSetting("isCardToolTip", false);
                }
            }
            View root = viewDataBinding.root;
            RuntimeChecks.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WebViewLayoutBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Clears the WebView cache, disk files included, each time the view is destroyed.
            viewDataBinding.webView.clearCache(true);
        } else {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RuntimeChecks.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        if (this.shouldShowTooltip) {
            // classId selects the callback's behaviour. Case 0 posts Unit to the home activity's
            // shared view model events, and other ids do nothing.
            CardInfoEventCallback cardInfoEventListener = (CardInfoEventCallback) this.cardInfoEventListener;
            switch (cardInfoEventListener.classId) {
                case 0:
                    // Throws if the HomeActivity's viewModel was never set.
                    SharedViewModel sharedViewModel = ((HomeActivity) cardInfoEventListener.target).viewModel;
                    if (sharedViewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    sharedViewModel.events.post(Unit.INSTANCE);
                    break;
                default:
                    break;
            }
        }
        // Posted on every dismiss with an empty Bundle, whether or not the tooltip option was
        // used, so a listener for this key learns the dialog has closed.
        getParentFragmentManager().setFragmentResult("return_to_home_fragment_result", new Bundle());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, including the app going to the background, closes the dialog. Allowing state
        // loss lets the dismissal go ahead even after the state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppConfigHolder appConfigHolder = this.viewModel;
        // The viewModel is only null-checked here. The preference check below does not use it.
        if (appConfigHolder != null) {
            UserPreferences preferences = UserPreferences.INSTANCE;
            // Posts DeferredAction(this, 22) on the root after 500 ms. This happens only when
            // is_available_id_pin reads as true and isSecuritySettingGuideShown does not.
            if (UserPreferences.isSettingTrueDefaultOn("is_available_id_pin") && !UserPreferences.isSettingTrue("isSecuritySettingGuideShown")) {
                DataBindingBase viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    View root = viewDataBinding.root;
                    DeferredAction delayedAction = new DeferredAction(this, 22);
                    root.postDelayed(delayedAction, 500L);
                } else {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        TimeZone zone = AppUtilsKt.TIME_ZONE;
        // Logged on every resume, with the url and the screen name passed at construction.
        AppUtilsKt.logScreenView("webview_prepaid_card_info", this.url, this.screenName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 0 and 8 are View.VISIBLE and View.GONE.
        if (this.showInformation) {
            WebViewLayoutBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                viewDataBinding.informationView.setVisibility(0);
            } else {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            WebViewLayoutBinding viewDataBinding = this.binding;
            if (viewDataBinding == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewDataBinding.informationView.setVisibility(8);
        }
        WebViewLayoutBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Enabled before loadUrl below, so scripts already run on the first page load.
        viewDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebViewLayoutBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebSettings settings = settingsBinding.webView.getSettings();
        MainApplication app = MainApplication.instance;
        // Set before loadUrl, so the first request already carries this user agent.
        settings.setUserAgentString(AppContextHolder.getUserAgent());
        WebViewLayoutBinding clientBinding = this.binding;
        if (clientBinding != null) {
            AppConfigHolder appConfigHolder = this.viewModel;
            if (appConfigHolder != null) {
                // The client is built from the dialog's AppConfigHolder, so the viewModel must
                // already exist from onCreateView.
                clientBinding.webView.setWebViewClient(new WebClientAdapter(appConfigHolder));
                WebViewLayoutBinding viewDataBinding2 = this.binding;
                if (viewDataBinding2 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewDataBinding2.webView.loadUrl(this.url);
                WebViewLayoutBinding viewDataBinding3 = this.binding;
                if (viewDataBinding3 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress, error and empty views are hidden right after loadUrl is called,
                // not when the page finishes loading.
                viewDataBinding3.progressBar.setVisibility(8);
                WebViewLayoutBinding viewDataBinding4 = this.binding;
                if (viewDataBinding4 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewDataBinding4.errorView.setVisibility(8);
                WebViewLayoutBinding viewDataBinding5 = this.binding;
                if (viewDataBinding5 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewDataBinding5.emptyView.setVisibility(8);
                WebViewLayoutBinding viewDataBinding6 = this.binding;
                if (viewDataBinding6 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BackButtonView closeButton = viewDataBinding6.btnClose;
                RuntimeChecks.checkNotNullExpressionValue(closeButton, "binding.btnClose");
                // Close only dismisses, which leads to onDismiss and its fragment result.
                closeButton.setOnClickListener(v -> dismiss());
                WebViewLayoutBinding viewDataBinding7 = this.binding;
                if (viewDataBinding7 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HeaderView headerView2 = viewDataBinding7.clInformation;
                RuntimeChecks.checkNotNullExpressionValue(headerView2, "binding.clInformation");
                // Tapping the information header runs the same DeferredAction(this, 22) that
                // onResume may post with a delay, but runs it at once.
                headerView2.setOnClickListener(v -> new androidx.camera.core.impl.DeferredAction(this, 22).run());
                return;
            }
            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
