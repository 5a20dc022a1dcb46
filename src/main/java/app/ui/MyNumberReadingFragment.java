/*
 * Runs a My Number card reading screen. onCreateView must create the binding before onViewCreated
 * and onResume use it; otherwise they throw an uninitialized-property exception. onViewCreated
 * obtains FlowViewModel from the activity, binds it, and sets flow 3. It also writes a description
 * with a help link, loads a tutorial page into a JavaScript-enabled WebView, and wires the read
 * button. onResume shows or hides a view and enables or disables that button according to whether
 * NFC is on.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.TimeZone;
import kotlin.Unit;

public final class MyNumberReadingFragment extends BaseFragment {
    public CampaignBinding binding;
    public FlowViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkParameterIsNotNull(inflater, "inflater");
        BindingComponent bindingComponent = BindingDefaults.COMPONENT;
        // Inflated without attaching to the container; the fragment returns the root and the
        // framework attaches it.
        this.binding = (CampaignBinding) BindingUtils.inflate(inflater, R.layout.fragment_jpki_my_number_reading, container, false, R.layout.fragment_jpki_my_number_reading, "inflate(\n            inf…ontainer, false\n        )");
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed,
        // not when the fragment is.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        DataBindingBase baseBinding = this.binding;
        if (baseBinding != null) {
            View root = baseBinding.root;
            RuntimeChecks.checkExpressionValueIsNotNull(root, "binding.root");
            return root;
        }
        // Reached only if inflate returned null.
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a context, after detaching, the UI is left unchanged.
        Context it = getContext();
        if (it != null) {
            TimeZone zone = AppUtilsKt.TIME_ZONE;
            // Checked on every resume, so turning NFC on or off while the screen was paused is
            // reflected when it returns.
            if (AppUtilsKt.isNfcEnabled(it)) {
                CampaignBinding campaignBinding = this.binding;
                if (campaignBinding != null) {
                    // 8 is View.GONE: with NFC on, primaryView is removed from the layout and the
                    // button becomes usable.
                    campaignBinding.primaryView.setVisibility(8);
                    CampaignBinding campaignBinding2 = this.binding;
                    if (campaignBinding2 != null) {
                        campaignBinding2.actionButton.setEnabled(true);
                        CampaignBinding campaignBinding3 = this.binding;
                        if (campaignBinding3 != null) {
                            campaignBinding3.actionButton.setClickable(true);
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
            CampaignBinding campaignBinding4 = this.binding;
            if (campaignBinding4 != null) {
                // 0 is View.VISIBLE: with NFC off, primaryView is shown and the button is both
                // disabled and made unclickable.
                campaignBinding4.primaryView.setVisibility(0);
                CampaignBinding campaignBinding5 = this.binding;
                if (campaignBinding5 != null) {
                    campaignBinding5.actionButton.setEnabled(false);
                    CampaignBinding campaignBinding6 = this.binding;
                    if (campaignBinding6 != null) {
                        campaignBinding6.actionButton.setClickable(false);
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, final Bundle savedInstanceState) {
        RuntimeChecks.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity it = getActivity();
        Unit created;
        // No activity leaves created null, which leads to the "Invalid Activity" exception at the
        // end.
        if (it == null) {
            created = null;
        } else {
            // The view model is obtained with the activity as owner, not this fragment.
            this.viewModel = new ModelProvider(it, new AppSetup()).get(FlowViewModel.class);
            created = Unit.INSTANCE;
        }
        if (created != null) {
            CampaignBinding campaignBinding = this.binding;
            if (campaignBinding != null) {
                FlowViewModel flowViewModel = this.viewModel;
                if (flowViewModel != null) {
                    // The cast assumes the inflated binding is the generated implementation for
                    // this layout, whose fields are set directly.
                    FragmentJpkiMyNumberReadingBinding bindingImpl = (FragmentJpkiMyNumberReadingBinding) campaignBinding;
                    bindingImpl.sharedViewModel = flowViewModel;
                    synchronized (bindingImpl) {
                        // Bit 2 in dirtyFlags marks the view model field changed, and it is set
                        // under the binding's lock. Notifying property 18 and requesting a rebind
                        // make the layout re-evaluate its expressions against the new model.
                        bindingImpl.dirtyFlags |= 2L;
                    }
                    bindingImpl.notifyPropertyChanged(18);
                    bindingImpl.requestRebind();
                    FlowViewModel flowViewModel2 = this.viewModel;
                    if (flowViewModel2 != null) {
                        flowViewModel2.setFlow(3);
                        CampaignBinding campaignBinding2 = this.binding;
                        if (campaignBinding2 != null) {
                            TextView titleText = campaignBinding2.titleText;
                            RuntimeChecks.checkExpressionValueIsNotNull(titleText, "");
                            String string = getString(R.string.jpki_ekyc_nfc_description);
                            RuntimeChecks.checkExpressionValueIsNotNull(string, "getString(R.string.jpki_ekyc_nfc_description)");
                            String string2 = getString(R.string.jpki_help_other_link);
                            RuntimeChecks.checkExpressionValueIsNotNull(string2, "getString(R.string.jpki_help_other_link)");
                            // The help-link string is turned into a clickable span within the
                            // description, and LinkClickHandler runs on tap.
                            RuntimeChecks.setLinkedText(titleText, string, CharClassifier.toLinkSpans(new ChargeState(string2, new LinkClickHandler(this, 2))));
                            WebView webView = campaignBinding2.webView;
                            webView.getSettings().setJavaScriptEnabled(true);
                            WebSettings settings = webView.getSettings();
                            MainApplication companion = MainApplication.instance;
                            // The app-specific user agent is set before loadUrl, so the first
                            // request already carries it.
                            settings.setUserAgentString(ValueParser.getUserAgent());
                            // A plain WebViewClient keeps link navigation inside this WebView
                            // instead of opening a browser.
                            webView.setWebViewClient(new WebViewClient());
                            webView.loadUrl(getStringFromResource(R.string.vpass_jpki_my_number_reading_tutorial_url));
                            CampaignBinding campaignBinding3 = this.binding;
                            if (campaignBinding3 != null) {
                                Button button = campaignBinding3.actionButton;
                                RuntimeChecks.checkExpressionValueIsNotNull(button, "binding.btnExecuteReading");
                                // ViewActionLambda with id 8 handles taps on the read button.
                                AppUtils.setClickListener(button, new ViewActionLambda(this, 8));
                                return;
                            }
                            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
        throw sneakyThrow(new Exception("Invalid Activity"));
    }

    @Override
    public final String getScreenName() {
        return "jpki_mynumbercard_scan";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original checked
        // exception propagates unchanged.
        throw (T) thrown;
    }
}
