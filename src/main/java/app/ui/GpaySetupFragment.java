/*
 * Shows a Google Pay setup screen made of a WebView and three buttons, choosing the visible
 * buttons and the page to load from a provisioned flag kept in the activity-scoped ChargeFormState
 * field isItalic. onCreateView inflates the binding and attaches PaymentClickHandler indices 0 to
 * 2 to the buttons. onViewCreated reads the flag from saved state or arguments, stores it in the
 * shared view model, configures the WebView and calls updateViewState. onSaveInstanceState writes
 * the flag back under the same key, and onResume posts a delayed action on the root view. binding
 * is set in onCreateView and viewModel in onViewCreated, and any read before then throws an
 * uninitialized-property error.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.camera.core.impl.DeferredAction;

import com.tortazo.vpoint.R;

import java.util.TimeZone;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class GpaySetupFragment extends BaseFragment {
    public static final int INITIAL_STEP = 0;
    /**
     * Set in onCreateView; every read checks it and throws an uninitialized-property error when it
     * is null.
     */
    public WebViewBinding3 binding;
    /**
     * Obtained with the activity as owner, so every fragment of the same activity that asks for
     * ChargeFormState sees the same instance and flag.
     */
    public ChargeFormState viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameter(layoutInflater, "inflater");
        // Static read kept for its class-initialization side effect.
        BindingComponent defaultComponent = BindingDefaults.defaultComponent;
        // Inflates without attaching to viewGroup; the fragment's container attaches the returned
        // root view.
        WebViewBinding3 inflated = (WebViewBinding3) ViewBindings.inflate(layoutInflater, R.layout.fragment_gpay_setup, viewGroup, false, R.layout.fragment_gpay_setup, "inflate(\n            inf…          false\n        )");
        this.binding = inflated;
        ImageButton imageButton = inflated.closeButton;
        Intrinsics.checkExpression(imageButton, "binding.btnAddGpay");
        // closeButton, which updateViewState shows only when the flag is false, gets handler 0.
        Intrinsics.setClickListener(imageButton, new PaymentClickHandler(this, 0));
        WebViewBinding3 webViewBinding3 = this.binding;
        if (webViewBinding3 != null) {
            ImageButton imageButton2 = webViewBinding3.backButton;
            Intrinsics.checkExpression(imageButton2, "binding.btnUseGpay");
            // backButton, shown only when the flag is true and NFC is on, gets handler 1.
            Intrinsics.setClickListener(imageButton2, new PaymentClickHandler(this, 1));
            WebViewBinding3 webViewBinding32 = this.binding;
            if (webViewBinding32 != null) {
                Button button = webViewBinding32.retryButton;
                Intrinsics.checkExpression(button, "binding.btnNfcSetting");
                // retryButton, shown only when the flag is true and NFC is off, gets handler 2.
                Intrinsics.setClickListener(button, new PaymentClickHandler(this, 2));
                WebViewBinding3 webViewBinding33 = this.binding;
                if (webViewBinding33 != null) {
                    View root = webViewBinding33.root;
                    Intrinsics.checkExpression(root, "binding.root");
                    return root;
                }
                // Each null check on binding ends in a throw, so the method either returns the
                // root view or fails.
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebViewBinding3 webViewBinding3 = this.binding;
        if (webViewBinding3 != null) {
            // postDelayed queues the action on the root view's main-thread handler, so it runs
            // half a second after every resume, not just the first one.
            webViewBinding3.root.postDelayed(new DeferredAction(this, 6), 500L);
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkParameter(bundle, "outState");
        ChargeFormState chargeFormState = this.viewModel;
        if (chargeFormState != null) {
            // Saves the flag under the key onViewCreated reads first, so a recreated fragment
            // keeps the current value instead of falling back to its arguments.
            bundle.putBoolean("key_is_gpay_provisioned", chargeFormState.isItalic);
        } else {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved state takes priority. A non-null bundle always yields a value (false when the key
        // is absent), and only a null bundle falls through to the arguments, where missing
        // arguments or a missing key give false.
        Boolean valueOf = bundle == null ? null : Boolean.valueOf(bundle.getBoolean("key_is_gpay_provisioned"));
        if (valueOf == null) {
            Bundle arguments = getArguments();
            valueOf = arguments == null ? Boolean.FALSE : Boolean.valueOf(arguments.getBoolean("key_is_gpay_provisioned", false));
        }
        FragmentActivity activity = getActivity();
        // Records whether an activity was available. Without one the view model cannot be obtained
        // and the method throws.
        boolean z = false;
        if (activity != null) {
            // AppSetup is used only when the activity has no ChargeFormState yet; otherwise get
            // returns the existing instance.
            ChargeFormState chargeFormState = new ViewModelProvider(activity, new AppSetup()).get(ChargeFormState.class);
            this.viewModel = chargeFormState;
            // The shared flag is overwritten on every view creation, so the saved or argument
            // value replaces whatever was stored there before.
            chargeFormState.isItalic = valueOf.booleanValue();
            z = true;
        }
        if (z) {
            WebViewBinding3 webViewBinding3 = this.binding;
            if (webViewBinding3 != null) {
                // Ties the binding's observations to the view lifecycle, which ends at
                // onDestroyView, rather than to the fragment's.
                webViewBinding3.setLifecycleOwner(getViewLifecycleOwner());
                WebViewBinding3 webViewBinding32 = this.binding;
                if (webViewBinding32 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ChargeFormState chargeFormState2 = this.viewModel;
                if (chargeFormState2 == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                } else if (webViewBinding32 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                } else {
                    // JavaScript and the user agent are both set here before any page is loaded,
                    // because updateViewState at the end performs the first load.
                    webViewBinding32.webView.getSettings().setJavaScriptEnabled(true);
                    WebViewBinding3 webViewBinding33 = this.binding;
                    if (webViewBinding33 != null) {
                        WebSettings settings = webViewBinding33.webView.getSettings();
                        // Static read kept for its class-initialization side effect.
                        UserPreferences appEnvironment = UserPreferences.INSTANCE;
                        settings.setUserAgentString(ValueParser.getUserAgent());
                        WebViewBinding3 webViewBinding34 = this.binding;
                        if (webViewBinding34 != null) {
                            // A plain WebViewClient keeps link navigation inside this WebView
                            // instead of handing it to another app.
                            webViewBinding34.webView.setWebViewClient(new WebViewClient());
                            // Runs last so the first page load already uses the flag, settings and
                            // client set above.
                            updateViewState();
                            return;
                        }
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            // sneakyThrow throws the checked Exception itself, so this outer throw is never
            // reached.
            throw sneakyThrow(new Exception("Invalid Activity"));
        }
    }

    @Override
    public final String getScreenName() {
        // Fixed name for this screen, whatever the flag's value.
        return "google_pay_tutorial_start";
    }

    /**
     * Picks the visible buttons and a string resource from the flag, then loads that string in the
     * WebView. With the flag false, closeButton is shown and the tutorial URL is loaded. With the
     * flag true and NFC on, backButton is shown with promo1. With the flag true and NFC off,
     * retryButton is shown with promo2.
     */
    public final void updateViewState() {
        ChargeFormState chargeFormState = this.viewModel;
        if (chargeFormState != null) {
            boolean z = chargeFormState.isItalic;
            // Each branch that has a context replaces this 0 with a string resource id before the
            // load below.
            int i = 0;
            if (z) {
                WebViewBinding3 webViewBinding3 = this.binding;
                if (webViewBinding3 != null) {
                    // 8 is View.GONE, which also removes the view from layout, and 0 is
                    // View.VISIBLE.
                    webViewBinding3.closeButton.setVisibility(8);
                    Context context = getContext();
                    if (context != null) {
                        // Static read kept for its class-initialization side effect.
                        TimeZone timeZone = DisplayUtils.timeZone;
                        // NFC state is read on every call, so calling again after the user changes
                        // NFC settings switches between the two provisioned layouts.
                        if (AppUtils.isNfcEnabled(context)) {
                            WebViewBinding3 webViewBinding32 = this.binding;
                            if (webViewBinding32 != null) {
                                webViewBinding32.backButton.setVisibility(0);
                                WebViewBinding3 webViewBinding33 = this.binding;
                                if (webViewBinding33 != null) {
                                    webViewBinding33.retryButton.setVisibility(8);
                                    i = R.string.vpass_gpay_promo1;
                                } else {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                        } else {
                            WebViewBinding3 webViewBinding34 = this.binding;
                            if (webViewBinding34 != null) {
                                webViewBinding34.backButton.setVisibility(8);
                                WebViewBinding3 webViewBinding35 = this.binding;
                                if (webViewBinding35 != null) {
                                    webViewBinding35.retryButton.setVisibility(0);
                                    i = R.string.vpass_gpay_promo2;
                                } else {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                WebViewBinding3 webViewBinding36 = this.binding;
                if (webViewBinding36 != null) {
                    webViewBinding36.closeButton.setVisibility(0);
                    WebViewBinding3 webViewBinding37 = this.binding;
                    if (webViewBinding37 != null) {
                        webViewBinding37.backButton.setVisibility(8);
                        WebViewBinding3 webViewBinding38 = this.binding;
                        if (webViewBinding38 != null) {
                            webViewBinding38.retryButton.setVisibility(8);
                            i = R.string.vpass_gpay_provisioning_tutorial_visa_url;
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            }
            WebViewBinding3 webViewBinding39 = this.binding;
            if (webViewBinding39 != null) {
                // Each call reloads the page, even when the flag and NFC state are unchanged.
                webViewBinding39.webView.loadUrl(getString(i));
            } else {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
    }

    /**
     * Google Pay (or its Visa provisioning) is switched off in the settings: the activity shows
     * its unavailable notice, as the home screen does for the same settings.
     */
    public final void showPaymentSetup() {
        FragmentActivity activity = getActivity();
        // When the host activity does not implement ActivityCallback, nothing happens.
        if (activity instanceof ActivityCallback) {
            ((ActivityCallback) activity).showNetworkError();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged without being wrapped.
        throw (T) thrown;
    }
}
