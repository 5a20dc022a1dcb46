package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

/**
 * The in-app browser dialog of the SMBC direct link (layout dialog_smbc_direct_webview): loads the
 * "url" argument, offers close, back, forward and refresh, and ends with the outcome the page
 * reports on BrowserViewModel.statusEvents (EventObserver kind 1): success is passed on to the
 * shared view model's dismissedEvent, an error or unknown outcome closes it with an alert.
 */
public final class OwnerFragment extends BaseDialogFragment {
    public static final int DIALOG_ID = 0;

    public BrowserBinding binding;
    public BrowserViewModel viewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(inflater, "inflater");
        BrowserBinding inflated = (BrowserBinding) BindingInflater.obtain(inflater, R.layout.dialog_smbc_direct_webview, container, false, R.layout.dialog_smbc_direct_webview, "inflate(inflater, R.layo…ebview, container, false)");
        this.binding = inflated;
        this.viewModel = new ViewModelProvider(this, new AppSetup()).get(BrowserViewModel.class);
        inflated.mViewModel = this.viewModel;
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        inflated.invalidateAll();
        return inflated.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        this.sharedViewModel = new ViewModelProvider(activity, new AppSetup()).get(SharedViewModel.class);
        BrowserBinding current = this.binding;
        ConfigurableWebView webView = current.contentBinding;
        current.secondLabel.setOnClickListener(v -> dismiss());
        current.firstLabel.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });
        current.thirdLabel.setOnClickListener(v -> {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        });
        current.fourthLabel.setOnClickListener(v -> webView.reload());
        this.viewModel.statusEvents.observe(getViewLifecycleOwner(), new EventObserver(this, 1));
        this.viewModel.ok.observe(getViewLifecycleOwner(), new EventObserver(this, 2));
        // The binding hands the web client this view model (its listener) before the first page.
        current.executePendingBindings();
        reload();
        Bundle arguments = getArguments();
        Object url = arguments == null ? null : arguments.getSerializable("url");
        if (url != null) {
            webView.loadUrl(url.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BrowserBinding current = this.binding;
        if (current != null) {
            current.contentBinding.clearCache(true);
        }
    }

    /** A page has finished loading: back and forward are enabled as the web view's history allows. */
    public final void reload() {
        BrowserBinding current = this.binding;
        if (current == null) {
            return;
        }
        ConfigurableWebView webView = current.contentBinding;
        current.firstLabel.setEnabled(webView.canGoBack());
        current.thirdLabel.setEnabled(webView.canGoForward());
    }
}
