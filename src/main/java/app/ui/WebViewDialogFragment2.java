package app.ui;

import kotlin.Unit;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class WebViewDialogFragment2 extends BaseDialogFragment {
    public static final int INITIAL_STATE = 0;
    public DialogWebviewBinding binding;
    public WebViewViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        BindingComponent bindingComponent = BindingDefaults.component;

        binding = (DialogWebviewBinding) BindingInflater.obtain(inflater, R.layout.dialog_webview, container, false,
                R.layout.dialog_webview, "inflate(inflater, R.layo\u2026ebview, container, false)");

        FragmentActivity activity;
        // The ViewModel is scoped to the activity, so this dialog shares its instance with other
        // fragments of that activity.
        viewModel = new ViewModelProvider(activity = requireActivity(),
                ActivityUtils.asOwner(activity, "requireActivity()")).get(WebViewViewModel.class);
        // This lets LiveData bound in the layout follow this fragment's view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // return binding's root view (not the container)
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Passing true also clears cached files on disk, not only in memory.
        binding.webView.clearCache(true);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        // The dismiss event is sent before the superclass runs its own dismissal.
        viewModel.dismissEvent.send(Unit.INSTANCE);
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // JavaScript and the client are set before loadUrl, so the first page load already uses
        // them.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        UserPreferences appSettings = UserPreferences.INSTANCE;
        binding.webView.getSettings().setUserAgentString(ValueParser.getUserAgent());

        binding.webView.setWebViewClient(new TpointWebViewClient(viewModel));

        // Barcode page URL from the arguments, "" when missing
        BaseBundle extras = getArguments();
        String url = extras != null
                ? extras.getString("barcodeWebviewUrl")
                : null;

        binding.webView.loadUrl(url != null ? url : "");
        updateNavigationButtons();

        // The integer tells the shared listener class which button it serves.
        binding.secondHolder.setOnClickListener(new ClickListener(this, 0));

        binding.fourthHolder.setOnClickListener(new ClickListener(this, 1));

        binding.firstHolder.setOnClickListener(new ClickListener(this, 2));

        binding.thirdHolder.setOnClickListener(new ClickListener(this, 3));

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.stateEvents.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));

        viewModel.navState.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
    }

    // Enables the back and forward buttons according to the WebView history
    public final void updateNavigationButtons() {
        // Throws instead of dereferencing an uninitialized binding.
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        boolean canGoBack = binding.webView.canGoBack();
        // firstHolder follows back history and thirdHolder follows forward history.
        binding.firstHolder.setEnabled(canGoBack);

        boolean canGoForward = binding.webView.canGoForward();
        binding.thirdHolder.setEnabled(canGoForward);
    }
}
