/*
 * Shows a web page in a dialog and signals shared models when the dialog goes away. onCreateView
 * inflates the binding and fetches four models, one built against this fragment and three against
 * the hosting activity. Every later callback reads these fields and throws if onCreateView has not
 * filled them. onViewCreated sets up the WebView, loads the URL from the tidLinkUrl argument,
 * wires the close button and observes two tracks of the fragment's model. On teardown,
 * onDestroyView clears the cache and sends a close event, while onDismiss stores a preference,
 * notifies the pager model and posts a fragment result.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.tortazo.vpoint.R;

public final class TpointWebViewDialog extends DialogFragmentBase {

    public static final int DEFAULT_MODE = 0;
    public WebViewViewModel barcodeWebViewModel;
    public WebviewDialogBinding binding;
    public SharedViewModel activityViewModel;
    public ExpandableState viewModel;
    public TimedRefresher pagerIncludeDialogViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(inflater, "inflater");
        this.binding = (WebviewDialogBinding) BindingInflater.obtain(inflater, R.layout.dialog_tpoint_webview, container, false,
                R.layout.dialog_tpoint_webview, "inflate(inflater, R.layo\u2026ebview, container, false)");

        this.viewModel = new ContextHolder(this, new SessionCleaner()).get(ExpandableState.class);

        FragmentActivity requireActivity = requireActivity();
        // The next three are built with the hosting activity rather than this fragment, unlike
        // viewModel above.
        this.activityViewModel = new ContextHolder(requireActivity, ActivityOwnerSource.activityOwner(requireActivity, "requireActivity()")).get(SharedViewModel.class);
        FragmentActivity requireActivity2 = requireActivity();
        this.pagerIncludeDialogViewModel = new ContextHolder(requireActivity2, ActivityOwnerSource.activityOwner(requireActivity2, "requireActivity()")).get(TimedRefresher.class);
        FragmentActivity requireActivity3 = requireActivity();
        this.barcodeWebViewModel = new ContextHolder(requireActivity3, ActivityOwnerSource.activityOwner(requireActivity3, "requireActivity()")).get(WebViewViewModel.class);

        WebviewDialogBinding lifecycleBinding = this.binding;
        if (lifecycleBinding == null) {
            AppUtils.checkInitialized("binding");
            // throw null raises a NullPointerException if checkInitialized returns, so no path
            // goes on with a null binding; the same guard comes before every field read below.
            throw null;
        }
        // Lets LiveData bound in the layout follow this fragment's view lifecycle.
        lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
        WebviewDialogBinding rootBinding = this.binding;
        if (rootBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        View root = rootBinding.root;
        AppUtils.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WebviewDialogBinding currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        // Passing true removes cached disk files as well as the in-memory cache.
        currentBinding.webView.clearCache(true);
        WebViewViewModel webViewModel = this.barcodeWebViewModel;
        if (webViewModel == null) {
            AppUtils.checkInitialized("barcodeWebViewModel");
            throw null;
        }
        // Sent after the cache is cleared, telling other holders of the shared web view model that
        // this dialog's view is gone.
        webViewModel.closeEvent.send(ActionEvent.INSTANCE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppUtils.checkNotNullParameter(dialog, "dialog");
        TimedRefresher pagerViewModel = this.pagerIncludeDialogViewModel;
        if (pagerViewModel == null) {
            AppUtils.checkInitialized("pagerIncludeDialogViewModel");
            throw null;
        }
        // Written on every dismissal, so once the dialog has closed, shouldShowTidLinkDialog reads
        // false until something else writes it.
        UserPreferences.saveBooleanSetting("shouldShowTidLinkDialog", false);
        pagerViewModel.droppedCount.send(ActionEvent.INSTANCE);
        Bundle result = new Bundle();
        // The bundle stays empty; only the arrival of a result under this key matters to whoever
        // listens on the parent fragment manager.
        getParentFragmentManager().setFragmentResult("return_to_home_fragment_result", result);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ExpandableState currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            AppUtils.checkInitialized("viewModel");
            throw null;
        }
        Bundle arguments = this.getArguments();
        // The empty string is the fallback when there are no arguments or no tidLinkUrl, and it is
        // then passed to loadUrl as is.
        String url = "";
        String screenName;
        // Missing arguments and a missing screenName key both give an empty label, so label is
        // never set to null here.
        if (arguments == null || (screenName = arguments.getString("screenName")) == null) {
            screenName = "";
        }
        currentViewModel.label = screenName;

        WebviewDialogBinding currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        // JavaScript, the user agent and the client are all set before loadUrl, so the first page
        // load already uses them.
        currentBinding.webView.getSettings().setJavaScriptEnabled(true);
        currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        WebSettings settings = currentBinding.webView.getSettings();
        // Replaces the WebView's default user agent entirely with the value from ValueParser.
        settings.setUserAgentString(ValueParser.getUserAgent());

        currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            AppUtils.checkInitialized("viewModel");
            throw null;
        }
        // The client gets the same model whose primaryTrack and secondaryTrack are observed at the
        // end of this method.
        TpointWebViewClient client = new TpointWebViewClient(currentViewModel);
        currentBinding.webView.setWebViewClient(client);

        currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        Bundle urlArguments = this.getArguments();
        if (urlArguments != null) {
            String tidLinkUrl = urlArguments.getString("tidLinkUrl");
            if (tidLinkUrl != null) {
                url = tidLinkUrl;
            }
        }
        currentBinding.webView.loadUrl(url);

        currentBinding = this.binding;
        if (currentBinding == null) {
            AppUtils.checkInitialized("binding");
            throw null;
        }
        ViewClickHandler2 onNavigateConfirmClickListener = new ViewClickHandler2(this, 8);
        currentBinding.closeButton.setOnClickListener(onNavigateConfirmClickListener);

        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            AppUtils.checkInitialized("viewModel");
            throw null;
        }
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        UrlLauncher primaryObserver = new UrlLauncher(this, 0);
        // Tied to the view lifecycle owner, so delivery stops once the view is destroyed.
        currentViewModel.primaryTrack.observe(lifecycleOwner, primaryObserver);

        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            AppUtils.checkInitialized("viewModel");
            throw null;
        }
        LifecycleOwner secondaryLifecycleOwner = this.getViewLifecycleOwner();
        // A separate UrlLauncher, built with index 1 instead of 0, handles the second track.
        UrlLauncher secondaryObserver = new UrlLauncher(this, 1);
        currentViewModel.secondaryTrack.observe(secondaryLifecycleOwner, secondaryObserver);
    }
}
