/*
 * Dialog fragment that shows a WebView and sends an HTTP POST to a URL taken from its arguments.
 * onCreateView inflates the binding and gets a ChargeCardViewModel scoped to the hosting activity.
 * onViewCreated then wires the close button, enables JavaScript, sets the user agent and web view
 * client, and issues the POST, and onDestroyView clears the WebView cache. The binding field is
 * assigned only in onCreateView, so the other two callbacks rely on the fragment lifecycle calling
 * it first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class TPointWebViewDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreateView; each later read checks it for null and throws the
     * uninitialized-property exception instead of continuing.
     */
    public WebviewDialogBinding binding;
    /**
     * The provider uses the activity as its store owner, so this view model is shared with the
     * activity and outlives the dialog.
     */
    public ChargeCardViewModel viewModel;
    public final MainApplication scope;

    public TPointWebViewDialogFragment() {
        MainApplication mainApplication = MainApplication.instance;
        scope = ValueParser.getInstance();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingComponent defaultComponent = ViewBindings.defaults;
        // The false argument keeps the inflated layout detached from container, since the fragment
        // framework attaches the returned root itself.
        binding = (WebviewDialogBinding) BindingInflater.obtain(inflater, R.layout.dialog_tpoint_webview, container, false, R.layout.dialog_tpoint_webview, "inflate(inflater, R.layo\u2026ebview, container, false)");
        FragmentActivity activity;
        // requireActivity throws if the fragment is not attached, so the view model lookup only
        // succeeds while the fragment is hosted.
        viewModel = new ViewModelProvider(activity = requireActivity(), ActivityUtils.ownerOf(activity, "requireActivity()")).get(ChargeCardViewModel.class);
        WebviewDialogBinding binding = this.binding;
        if (binding != null) {
            // With the fragment's view as lifecycle owner, LiveData bound in the layout updates
            // only while the view is active.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            WebviewDialogBinding binding2 = this.binding;
            if (binding2 != null) {
                View root = binding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WebviewDialogBinding binding = this.binding;
        if (binding != null) {
            // Passing true removes disk-cached files as well as memory entries; the cache is
            // shared by the app's WebViews, so pages loaded here are not left for later ones.
            binding.webView.clearCache(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebviewDialogBinding binding = this.binding;
        if (binding != null) {
            // The click handler and the web view client are both given this fragment, so their
            // callbacks can act on this dialog.
            ViewClickHandler2 clickHandler = new ViewClickHandler2(this, 15);
            binding.closeButton.setOnClickListener(clickHandler);
            TpointWebViewClient webViewClient = new TpointWebViewClient(this, 3);
            WebviewDialogBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.webView.getSettings().setJavaScriptEnabled(true);
                WebviewDialogBinding binding3 = this.binding;
                if (binding3 != null) {
                    // All settings are applied before postUrl, so the first request already runs
                    // with JavaScript enabled and the custom user agent.
                    WebSettings settings = binding3.webView.getSettings();
                    MainApplication mainApplication = MainApplication.instance;
                    settings.setUserAgentString(ValueParser.getUserAgent());
                    WebviewDialogBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // The client is attached before the POST is issued, so it receives the
                        // first page load as well.
                        binding4.webView.setWebViewClient(webViewClient);
                        // Missing keys fall back to empty strings, while requireArguments throws
                        // if the fragment was created without a Bundle.
                        String string = requireArguments().getString("ccc_url", "");
                        String string2 = requireArguments().getString("post_data", "");
                        Intrinsics.checkNotNullExpressionValue(string2, "requireArguments().getString(POST_DATA, \"\")");
                        WebviewDialogBinding binding5 = this.binding;
                        if (binding5 != null) {
                            // The body is the UTF-8 bytes of post_data, sent without further
                            // encoding; for example, a=1&b=2 becomes 7 bytes.
                            byte[] bytes = string2.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            binding5.webView.postUrl(string, bytes);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
