package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;

public final class WebViewDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public DialogWebviewBinding binding;
    public boolean dismissOnResume;
    public ViewHolderState viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent charIterator = null;
        DialogWebviewBinding webViewBinding2 = (DialogWebviewBinding) BindingInflater.obtain(
                layoutInflater,
                R.layout.dialog_webview,
                container,
                false,
                R.layout.dialog_webview,
                "inflate(inflater, R.layo…ebview, container, false)"
        );
        this.binding = webViewBinding2;
        webViewBinding2.setOwner(this);
        DataBindingBase webViewBinding22 = this.binding;
        if (webViewBinding22 != null) {
            return webViewBinding22.root;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DialogWebviewBinding webViewBinding2 = this.binding;
        if (webViewBinding2 != null) {
            webViewBinding2.webView.clearCache(true);
        } else {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (dismissOnResume) {
            this.dismissOnResume = false;
            dismiss();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.dismissOnResume = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String url;
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (!(arguments == null || (url = arguments.getString("url")) == null)) {
            DialogWebviewBinding webViewBinding2 = this.binding;
            if (webViewBinding2 != null) {
                webViewBinding2.webView.loadUrl(url);
            } else {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FragmentActivity requireActivity = requireActivity();
        this.viewModel = (ViewHolderState) new u3beu439(requireActivity, ActivityUtils.requireActivityOwner(requireActivity, "requireActivity()")).џต(ViewHolderState.class);
        updateNavigation();
        DialogWebviewBinding webViewBinding22 = this.binding;
        if (webViewBinding22 != null) {
            webViewBinding22.secondHolder.setOnClickListener(new NavButtonClickListener(this, 0));
            DialogWebviewBinding webViewBinding23 = this.binding;
            if (webViewBinding23 != null) {
                webViewBinding23.fourthHolder.setOnClickListener(new NavButtonClickListener(this, 1));
                DialogWebviewBinding webViewBinding24 = this.binding;
                if (webViewBinding24 != null) {
                    webViewBinding24.firstHolder.setOnClickListener(new NavButtonClickListener(this, 2));
                    DialogWebviewBinding webViewBinding25 = this.binding;
                    if (webViewBinding25 != null) {
                        webViewBinding25.thirdHolder.setOnClickListener(new NavButtonClickListener(this, 3));
                        String string = getString(R.string.security_menu_complete_setting_code_html);
                        RuntimeChecks.checkNotNullExpressionValue(string, "getString(R.string.secur…mplete_setting_code_html)");
                        String completeUrl = requireActivity().getString(R.string.security_menu_complete_setting_code_url);
                        RuntimeChecks.checkNotNullExpressionValue(completeUrl, "requireActivity().getStr…omplete_setting_code_url)");
                        DialogWebviewBinding webViewBinding26 = this.binding;
                        if (webViewBinding26 != null) {
                            WebView webView = webViewBinding26.webView;
                            webView.getSettings().setJavaScriptEnabled(true);
                            DialogWebviewBinding webViewBinding27 = this.binding;
                            if (webViewBinding27 != null) {
                                webViewBinding27.webView.getSettings().setUserAgentString(ValueParser.getUserAgent());
                                webView.addJavascriptInterface(requireActivity(), "HtmlViewer");
                                webView.setWebViewClient(new PinSettingsWebViewClient(string, this, completeUrl));
                                return;
                            }
                            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void updateNavigation() {
        boolean z = true;
        DialogWebviewBinding webViewBinding2 = this.binding;
        if (webViewBinding2 != null) {
            boolean canGoBack = webViewBinding2.webView.canGoBack();
            DialogWebviewBinding webViewBinding22 = this.binding;
            if (webViewBinding22 != null) {
                webViewBinding22.firstHolder.setEnabled(canGoBack);
                DialogWebviewBinding webViewBinding23 = this.binding;
                if (webViewBinding23 != null) {
                    boolean canGoForward = webViewBinding23.webView.canGoForward();
                    DialogWebviewBinding webViewBinding24 = this.binding;
                    if (webViewBinding24 != null) {
                        if (!canGoForward) {
                            z = false;
                        }
                        webViewBinding24.thirdHolder.setEnabled(z);
                        return;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
