/*
 * Shows a web page inside a dialog in one of three modes chosen by kind: a detail page loaded from
 * a URL string, a prepaid page whose URL comes from a charge view model, and a mode 2 page loaded
 * with extra request headers. onCreateView inflates the shared dialog_webview layout and fetches
 * the mode's view model. The detail and prepaid modes then configure the WebView in onViewCreated,
 * while mode 2 waits for onActivityCreated. Each mode wires four holder buttons and observes two
 * view-model fields. onDestroyView reports the outcome through the charge view model's events and
 * clears the WebView cache.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tortazo.vpoint.R;

import java.util.Map;

public final class WebDialogFragment extends DialogFragmentBase {

    /**
     * URL_MODE and DETAIL_MODE share the value 0, so a dialog built from a plain URL string runs
     * the detail-mode branches. Mode 1 is the prepaid branch and mode 2 the phone branch.
     */
    private static final int URL_MODE = 0;
    private static final int PHONE_MODE = 2;
    public static final int DETAIL_MODE = 0;
    private static final int PREPAID_MODE = 1;
    /**
     * Set in onCreateView and read by every later callback, so none of those callbacks may run
     * before the view is created.
     */
    public DialogWebviewBinding binding;
    /**
     * Holds a DetailPageFragment, PrepaidStateViewModel or PhoneInputViewModel according to kind;
     * each use casts it back to that mode's type.
     */
    public CacheBase viewModel;
    public final int kind;
    /**
     * In detail mode this is a URL string. In modes 1 and 2 it is a BaseViewModel, cast to
     * ChargeSectionViewModel for the web client, whose events carry the page URL and receive the
     * results.
     */
    public final Object argument;

    public WebDialogFragment(BaseViewModel argument, int mode) {
        this.kind = mode;
        this.argument = argument;
    }

    /**
     * Builds a detail-mode dialog for the given URL after passing url to AppUtils.checkParam.
     */
    public WebDialogFragment(String url) {
        this.kind = URL_MODE;
        AppUtils.checkParam(url, "url");
        this.argument = url;
    }

    /**
     * Every mode inflates the same layout and makes this fragment the binding's owner; only the
     * view model class differs. Any kind other than 0 or 1 falls into the phone-mode branch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = this.kind;
        if (i == DETAIL_MODE) { // 0
            AppUtils.checkParam(inflater, "inflater");
            BindingComponent component = BindingDefaults.component;
            binding = (DialogWebviewBinding) BindingInflater.obtain(inflater, R.layout.dialog_webview, container, false, R.layout.dialog_webview, "inflate(inflater, R.layo\u2026ebview, container, false)");
            // The view model comes from a ContextHolder built on this fragment with a fresh
            // SessionCleaner and is requested by class for this mode.
            viewModel = (DetailPageFragment) new ContextHolder(this, new SessionCleaner()).get(DetailPageFragment.class);
            DialogWebviewBinding binding = this.binding;
            if (binding != null) {
                // A null binding at either check ends in throwUninitialized; the throw null after
                // it ends the branch in case that call returns.
                binding.setOwner(this);
                DialogWebviewBinding binding2 = this.binding;
                if (binding2 != null) {
                    View root = binding2.root;
                    AppUtils.checkValue(root, "binding.root");
                    return root;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
        } else if (i == PREPAID_MODE) { // 1
            AppUtils.checkParam(inflater, "inflater");
            BindingComponent component = BindingDefaults.component;
            binding = (DialogWebviewBinding) BindingInflater.obtain(inflater, R.layout.dialog_webview, container, false, R.layout.dialog_webview, "inflate(inflater, R.layo\u2026ebview, container, false)");
            viewModel = (PrepaidStateViewModel) new ContextHolder(this, new SessionCleaner()).get(PrepaidStateViewModel.class);
            DialogWebviewBinding binding = this.binding;
            if (binding != null) {
                binding.setOwner(this);
                DialogWebviewBinding binding2 = this.binding;
                if (binding2 != null) {
                    View root = binding2.root;
                    return root;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
        } else {
            AppUtils.checkParam(inflater, "inflater");
            BindingComponent component = BindingDefaults.component;
            binding = (DialogWebviewBinding) BindingInflater.obtain(inflater, R.layout.dialog_webview, container, false, R.layout.dialog_webview, "inflate(inflater, R.layo\u2026ebview, container, false)");
            viewModel = (PhoneInputViewModel) new ContextHolder(this, new SessionCleaner()).get(PhoneInputViewModel.class);
            DialogWebviewBinding binding = this.binding;
            if (binding != null) {
                binding.setOwner(this);
                DialogWebviewBinding binding2 = this.binding;
                if (binding2 != null) {
                    View root = binding2.root;
                    return root;
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            } else {
                AppUtils.throwUninitialized("binding");
                throw null;
            }
        }
    }

    /**
     * Detail and prepaid modes set up the WebView here, in this order: JavaScript on, the app's
     * user agent from AppContextHolder, then a mode-specific web client built from the view model.
     * After that come the first page, button state, click handlers and observers. Mode 2 only
     * calls super because its setup runs in onActivityCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = this.kind;
        if (i == DETAIL_MODE) { // 0
            AppUtils.checkParam(view, "view");
            super.onViewCreated(view, savedInstanceState);
            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            WebSettings settings2 = binding.webView.getSettings();
            MainApplication scopes = MainApplication.instance;
            settings2.setUserAgentString(AppContextHolder.getUserAgent());
            WebView webView = binding.webView;
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            // The client is installed before loadUrl, so the very first page load already goes
            // through it.
            TpointWebViewClient client = new TpointWebViewClient((DetailPageFragment)viewModelObj);
            webView.setWebViewClient(client);
            DialogWebviewBinding binding = this.binding;
            if (binding != null) {
                Object argumentObj = argument;
                binding.webView.loadUrl((String)argumentObj);
                updateNavButtons();

                // All four holders share one handler class, which receives this fragment and an
                // index from 0 to 3, one per holder.
                binding.secondHolder.setOnClickListener(new ClickHandler2(this, 0));
                binding.fourthHolder.setOnClickListener(new ClickHandler2(this, 1));
                binding.firstHolder.setOnClickListener(new ClickHandler2(this, 2));
                binding.thirdHolder.setOnClickListener(new ClickHandler2(this, 3));
                observeViewModel();
                return;
            }
            AppUtils.throwUninitialized("binding");
            throw null;
        } else if (i == PREPAID_MODE) { // 1
            AppUtils.checkParam(view, "view");
            super.onViewCreated(view, savedInstanceState);
            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            WebSettings settings2 = binding.webView.getSettings();
            MainApplication scopes = MainApplication.instance;
            settings2.setUserAgentString(AppContextHolder.getUserAgent());
            WebView webView = binding.webView;
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            Object chargeViewModelObj = argument;
            AppUtils.checkParam((BaseViewModel)chargeViewModelObj, "chargeViewModel");
            CreditChargeWebViewClient client = new CreditChargeWebViewClient((PrepaidStateViewModel)viewModelObj, (ChargeSectionViewModel)chargeViewModelObj);
            webView.setWebViewClient(client);
            // The page URL is the current value of the charge view model's confirmEvent. When it
            // is null nothing is loaded, but buttons and observers are still wired.
            String url = (String)((BaseViewModel)chargeViewModelObj).confirmEvent.getValue();
            if (url != null) {
                DialogWebviewBinding binding = this.binding;
                if (binding != null) {
                    binding.webView.loadUrl(url);
                } else {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
            }
            updateNavButtons();

            binding.secondHolder.setOnClickListener(new ClickHandler2(this, 0));
            binding.fourthHolder.setOnClickListener(new ClickHandler2(this, 1));
            binding.firstHolder.setOnClickListener(new ClickHandler2(this, 2));
            binding.thirdHolder.setOnClickListener(new ClickHandler2(this, 3));
            // After wiring, the charge view model's isLoading is set to true; onDestroyView sets
            // it back to false.
            observeViewModel();
            ((BaseViewModel)chargeViewModelObj).isLoading = true;
        } else {
            // Any other kind skips setup here; mode 2 configures its WebView in onActivityCreated
            // instead.
            super.onViewCreated(view, savedInstanceState);
        }
    }

    /**
     * Mirrors WebView history onto the buttons: firstHolder is enabled only when there is a page
     * to go back to, and thirdHolder only when there is one to go forward to. The three branches
     * behave the same.
     */
    public final void updateNavButtons() {
        int i = this.kind;
        if (i == DETAIL_MODE) { // 0
            boolean canGoBack = binding.webView.canGoBack();
            binding.firstHolder.setEnabled(canGoBack);
            boolean canGoForward = binding.webView.canGoForward();
            binding.thirdHolder.setEnabled(canGoForward);
        } else if (i == PREPAID_MODE) { // 1
            boolean canGoBack = binding.webView.canGoBack();
            binding.firstHolder.setEnabled(canGoBack);
            boolean canGoForward = binding.webView.canGoForward();
            binding.thirdHolder.setEnabled(canGoForward);
        } else {
            boolean canGoBack = binding.webView.canGoBack();
            binding.firstHolder.setEnabled(canGoBack);
            boolean canGoForward = binding.webView.canGoForward();
            binding.thirdHolder.setEnabled(canGoForward);
        }
    }

    /**
     * Only kind 2 does work here, after super. It needs the binding and view model from
     * onCreateView and the charge view model in argument. It then configures the WebView much as
     * onViewCreated does for the other modes, adding multiple-window support and a chrome client.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int i = this.kind;
        if (i == PHONE_MODE) { // 2
            super.onActivityCreated(savedInstanceState);
            WebView webView = binding.webView;
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            Object argumentObj = argument;
            AppUtils.checkParam((BaseViewModel)argumentObj, "chargeViewModel");
            BankWebViewClient client = new BankWebViewClient((PhoneInputViewModel)viewModelObj, (ChargeSectionViewModel)argumentObj);
            webView.setWebViewClient(client);

            WebSettings settings = binding.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            WebSettings settings2 = binding.webView.getSettings();
            MainApplication scopes = MainApplication.instance;
            settings2.setUserAgentString(AppContextHolder.getUserAgent());
            // With multiple windows enabled, WebView passes requests to open a new window to the
            // chrome client's onCreateWindow instead of replacing the current page.
            binding.webView.getSettings().setSupportMultipleWindows(true);

            WebView webView2 = binding.webView;
            ExternalLinkChromeClient chromeClient = new ExternalLinkChromeClient(this);
            webView2.setWebChromeClient(chromeClient);

            // The URL comes from navigateEvent and the request headers from errorMap, and the page
            // loads only when both are non-null. For example, a URL with a null map leaves the
            // WebView blank while buttons and observers are still set up.
            String url = (String)((BaseViewModel)argumentObj).navigateEvent.getValue();
            if (url != null) {
                Map map = ((BaseViewModel)argumentObj).errorMap;
                if (map != null) {
                    binding.webView.loadUrl(url, map);
                }
            }
            updateNavButtons();

            // This mode uses ClickHandler5 rather than ClickHandler2, again with indices 0 to 3
            // for the four holders.
            binding.secondHolder.setOnClickListener(new ClickHandler5(this, 0));
            binding.fourthHolder.setOnClickListener(new ClickHandler5(this, 1));
            binding.firstHolder.setOnClickListener(new ClickHandler5(this, 2));
            binding.thirdHolder.setOnClickListener(new ClickHandler5(this, 3));
            observeViewModel();
            ((BaseViewModel)argumentObj).isLoading = true;
        } else {
            super.onActivityCreated(savedInstanceState);
        }
    }

    /**
     * Registers two AccountOpenObserver instances per mode, index 0 on the first field and index 1
     * on the second. They use the view lifecycle owner, so observation is tied to the view rather
     * than the fragment. Each branch rechecks viewModel for null before each cast.
     */
    public final void observeViewModel() {
        int i = this.kind;
        if (i == DETAIL_MODE) { // 0
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((DetailPageFragment)viewModelObj).pageEvent.observe(this.getViewLifecycleOwner(), new AccountOpenObserver(this, DETAIL_MODE));
            Object viewModelObj2 = viewModel;
            if (viewModelObj2 == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((DetailPageFragment)viewModelObj2).stateEvent.observe(this.getViewLifecycleOwner(), new AccountOpenObserver(this, PREPAID_MODE));
        } else if (i == PREPAID_MODE) { // 1
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((PrepaidStateViewModel)viewModelObj).messageState.observe(this.getViewLifecycleOwner(), new AccountOpenObserver(this, DETAIL_MODE));
            Object viewModelObj2 = viewModel;
            if (viewModelObj2 == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((PrepaidStateViewModel)viewModelObj2).resultState.observe(this.getViewLifecycleOwner(), new AccountOpenObserver(this, PREPAID_MODE));
        } else {
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((PhoneInputViewModel)viewModelObj).lockedField.observe(this.getViewLifecycleOwner(), new AccountOpenObserver(this, DETAIL_MODE));
            Object viewModelObj2 = viewModel;
            if (viewModelObj2 == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((PhoneInputViewModel)viewModelObj2).phoneNumberState.observe(this.getViewLifecycleOwner(), new AccountOpenObserver(this, PREPAID_MODE));
        }
    }

    /**
     * Each mode calls super and then clears the WebView cache, disk files included. Modes 1 and 2
     * also clear the charge view model's isLoading flag and report the outcome through one of its
     * events.
     */
    @Override
    public void onDestroyView() {
        int i = this.kind;
        if (i == DETAIL_MODE) { // 0
            super.onDestroyView();
            binding.webView.clearCache(true);
        } else if (i == PREPAID_MODE) { // 1
            super.onDestroyView();
            BaseViewModel chargeViewModel = (BaseViewModel)argument;
            chargeViewModel.isLoading = false;
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }

            // If the prepaid view model has isInitialized set, cancelEvent is set to true;
            // otherwise timeoutEvent is. isInitialized is then reset to false, so a later dialog
            // sharing that view model starts uninitialized.
            if (((PrepaidStateViewModel)viewModelObj).isInitialized) {
                chargeViewModel.cancelEvent.setValue(true);
            } else {
                chargeViewModel.timeoutEvent.setValue(true);
            }
            Object viewModelObj2 = viewModel;
            if (viewModelObj2 == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((PrepaidStateViewModel)viewModelObj2).isInitialized = false;
            binding.webView.clearCache(true);
        } else {
            super.onDestroyView();
            BaseViewModel chargeViewModel = (BaseViewModel)argument;
            chargeViewModel.isLoading = false;
            Object viewModelObj = viewModel;
            if (viewModelObj == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            // dialogEvent is set only while the phone view model reports isLoading. The flag is
            // then reset, so a reused view model does not fire it again on the next dismissal.
            if (((PhoneInputViewModel)viewModelObj).isLoading) {
                chargeViewModel.dialogEvent.setValue(true);
            }
            Object viewModelObj2 = viewModel;
            if (viewModelObj2 == null) {
                AppUtils.throwUninitialized("viewModel");
                throw null;
            }
            ((PhoneInputViewModel)viewModelObj2).isLoading = false;
            binding.webView.clearCache(true);
        }
    }
}
