/*
 * Dialog that shows a Google Pay setup tutorial page in a WebView and offers three controls.
 * onCreateView inflates the layout, obtains a PointLinkageViewModel and an activity-scoped
 * SharedViewModel, and copies the device and wallet ids from the fragment arguments. onViewCreated
 * then configures the WebView, loads the tutorial URL and attaches a TutorialClickListener to each
 * control. Because the binding is only assigned in onCreateView, the view setup depends on the
 * fragment lifecycle calling that method first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;

public final class GpayTutorialFragment extends BaseDialogFragment {
    /**
     * Null until onCreateView runs; every read in this class goes through the
     * uninitialized-property check.
     */
    public DialogGpayTutorialBinding binding;
    public String deviceId;
    public SharedViewModel viewModel;
    public String walletId;
    public static final int REQUEST_NONE;

    static {
        REQUEST_NONE = 0;
    }

    /**
     * Ids start empty so they are non-null even before the arguments are read.
     */
    public GpayTutorialFragment() {
        this.deviceId = "";
        this.walletId = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (DialogGpayTutorialBinding) BindingInflater.obtain(inflater, R.layout.dialog_gpay_tutorial, container, false,
                R.layout.dialog_gpay_tutorial, "inflate(inflater, R.layo…torial, container, false)");
        PointLinkageViewModel tutorialViewModel = (PointLinkageViewModel) new ModelProvider(this, new AppSetup()).get(PointLinkageViewModel.class);
        androidx.fragment.app.FragmentActivity activity = this.requireActivity();
        // Scoping to the activity gives this dialog the same SharedViewModel instance as other
        // fragments of that activity.
        this.viewModel = (SharedViewModel) new ModelProvider(activity, ActivityOwnerSource.activityOwner(activity, "requireActivity()"))
                .get(SharedViewModel.class);
        Bundle arguments = this.getArguments();
        String str;
        // A missing arguments bundle or a missing key both leave the id empty; for example, with
        // no "gpay_device_id" entry, deviceId becomes "".
        if (arguments == null || (str = arguments.getString("gpay_device_id")) == null) {
            str = "";
        }
        deviceId = str;
        String walletIdValue = "";
        // Same fallback as for the device id: a missing bundle or a missing "gpay_wallet_id" key
        // leaves walletId as "".
        Bundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            String value = arguments2.getString("gpay_wallet_id");
            if (value != null) {
                walletIdValue = value;
            }
        }
        this.walletId = walletIdValue;
        DialogGpayTutorialBinding dialogGpayTutorialBinding = this.binding;
        if (dialogGpayTutorialBinding != null) {
            return dialogGpayTutorialBinding.root;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogGpayTutorialBinding current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // JavaScript is turned on before the page loads so that scripts on the tutorial page can
        // run.
        current.webView.getSettings().setJavaScriptEnabled(true);
        current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebSettings settings = current.webView.getSettings();
        settings.setUserAgentString(ValueParser.getUserAgent());
        current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting a plain WebViewClient makes links followed inside this WebView instead of being
        // handed to another app.
        WebViewClient client = new WebViewClient();
        current.webView.setWebViewClient(client);
        current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The base URL and tutorial path come from string resources; both are passed to a.j and
        // its result is what the WebView loads.
        String url = a.j(getString(R.string.vpass_base_url), getString(R.string.vpass_gpay_mail_before_tutorial_url));
        current.webView.loadUrl(url);
        current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button configurationButton = current.btnConfiguration;
        // Each control gets its own TutorialClickListener, told apart by kind 0, 1 or 2.
        AppUtils.setClickListener(configurationButton, new TutorialClickListener(this, 0));
        current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BackButtonView closeButton = current.btnClose;
        AppUtils.setClickListener(closeButton, new TutorialClickListener(this, 1));
        current = binding;
        if (current == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView configureLaterText = current.textConfigureLater;
        AppUtils.setClickListener(configureLaterText, new TutorialClickListener(this, 2));
    }

    @Override
    public final String getScreenName() {
        // Constant screen name, the same for every instance of this dialog.
        return "google_pay_tutorial_overview";
    }
}
