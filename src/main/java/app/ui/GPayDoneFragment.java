/*
 * Hosts the final tutorial screen. onCreateView inflates and stores the binding. onViewCreated
 * wires an activity-scoped ChargeFormState, a JavaScript-enabled WebView loading a URL from
 * resources, and two click actions, then applies the NFC warning. updateWarningVisibility keeps
 * the warning and the Done button in step with the NFC state, and onResume logs a screen view
 * tagged with that state. Every method after onCreateView reads the binding it stored, so that
 * call order is required.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.tortazo.vpoint.R;

import java.util.TimeZone;
import androidx.lifecycle.ViewModelProvider;

/**
* Last page of the Google Pay tutorial: shows a web page and
* shows a warning and disables "Done" while NFC is off.
*/
public final class GPayDoneFragment extends BaseFragment {

    public static final int STABILITY = 0;

    /**
     * Assigned in onCreateView; each later access re-checks it and throws an
     * uninitialized-property error if the view was never created.
     */
    public FragmentGpayDoneBinding binding;
    public ChargeFormState viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BindingComponent containerBinding = ViewBindings.DEFAULTS;

        // The binding is stored before its root is returned, so onViewCreated and
        // updateWarningVisibility can read it afterwards.
        return ((DataBindingBase) (this.binding = (FragmentGpayDoneBinding) BindingInflater.obtain(inflater, R.layout.fragment_gpay_done, container, false,
                R.layout.fragment_gpay_done, "inflate(\n            inf\u2026          false\n        )"))).root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.getContext();
        // A detached fragment has no context, so nothing is logged. Otherwise the nfc value is
        // read fresh on each resume, so enabling NFC and returning logs ON.
        if (context != null) {
            Bundle it = new Bundle();
            TimeZone zone = AppUtils.TIME_ZONE;
            String key = "nfc";
            String value = AppUtils.isNfcEnabled(context) ? "ON" : "OFF";
            it.putString(key, value);
            AppUtils.logScreenViewWithBundle(it, "google_pay_tutorial_complete");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            FragmentActivity activity = this.getActivity();
            ActionEvent context;

            // Without an activity the ViewModel cannot be scoped, and the null context below turns
            // that into an "Invalid Activity" exception.
            if (activity == null) {
                context = null;
            } else {
                ViewModelFactory factory = new ViewModelFactory();
                ViewModelProvider provider = new ViewModelProvider(activity, factory);
                // Scoped to the activity, so other fragments of the same activity get this same
                // ChargeFormState instance.
                this.viewModel = provider.get(ChargeFormState.class);
                context = ActionEvent.instance;
            }

            if (context == null) {
                throw new Exception("Invalid Activity");
            }
            DataBindingBase lifecycleBinding = this.binding;
            if (lifecycleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            lifecycleBinding.setLifecycleOwner(getViewLifecycleOwner());
            FragmentGpayDoneBinding gpayBinding = this.binding;
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (this.viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Setting a WebViewClient keeps navigation from the page inside this WebView instead
            // of handing links to another app.
            WebViewClient client = new WebViewClient();
            gpayBinding.webView.setWebViewClient(client);

            gpayBinding = this.binding;
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpayBinding.webView.getSettings().setJavaScriptEnabled(true);

            gpayBinding = this.binding;
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            WebSettings settings = gpayBinding.webView.getSettings();
            MainApplication companion = MainApplication.instance;
            // The user agent string comes from ValueParser instead of the WebView default.
            settings.setUserAgentString(ValueParser.getUserAgent());

            gpayBinding = this.binding;
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String url = this.getString(R.string.vpass_gpay_done_url);
            gpayBinding.webView.loadUrl(url);

            gpayBinding = this.binding;
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActionButton tvWarning = gpayBinding.tvWarning;
            Intrinsics.checkNotNullExpressionValue(tvWarning, "binding.tvWarning");
            // Each button gets a TutorialClickAction built with this fragment and its own selector
            // value, through the safe-click wrapper.
            Intrinsics.setOnSafeClickListener(tvWarning, new TutorialClickAction(this, 0));

            gpayBinding = this.binding;
            if (gpayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button btnDone = gpayBinding.btnDone;
            Intrinsics.checkNotNullExpressionValue(btnDone, "binding.btnDone");
            Intrinsics.setOnSafeClickListener(btnDone, new TutorialClickAction(this, 1));
            // Runs last, after both buttons are wired, so the initial enabled state of btnDone
            // follows the current NFC setting.
            this.updateWarningVisibility();
        } catch (Throwable thrown) {
            // Any Throwable, including the checked "Invalid Activity" exception, is rethrown as-is
            // without wrapping, since onViewCreated declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the NFC state on every call. When enabled it hides warningView and enables btnDone;
     * when disabled it shows the warning and disables the button. With no context the views are
     * left unchanged.
     */
    public final void updateWarningVisibility() {
        Context context = this.getContext();
        if (context != null) {
            TimeZone zone = AppUtils.TIME_ZONE;
            if (AppUtils.isNfcEnabled(context)) {
                FragmentGpayDoneBinding gpayBinding = this.binding;
                if (gpayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpayBinding.warningView.setVisibility(View.GONE);
                gpayBinding = this.binding;
                if (gpayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpayBinding.btnDone.setEnabled(true);
            } else {
                FragmentGpayDoneBinding gpayBinding = this.binding;
                if (gpayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpayBinding.warningView.setVisibility(View.VISIBLE);
                gpayBinding = this.binding;
                if (gpayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpayBinding.btnDone.setEnabled(false);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
