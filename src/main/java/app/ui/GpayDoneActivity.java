/*
 * Shows the screen that follows a Google Pay step and hosts a GPayDoneFragment. It reads a device
 * id and a wallet id from the launching intent into the view model and builds a GpayManager from
 * them. It also keeps an optional token id. When the activity finishes with a token id and NFC on,
 * it asks the manager's client to select that token, then closes with a slide-down animation.
 */
package app.ui;

import android.os.Bundle;

import com.tortazo.vpoint.R;
import androidx.lifecycle.ViewModelProvider;

public final class GpayDoneActivity extends BaseActivity {

    @Override
    public final void finish() {

        final var tokenId = this.tokenId;    // nullable
        if (tokenId != null) {
            // With NFC off, or no token id, the activity closes without any selection request.
            if (AppUtils.isNfcEnabled(this)) {
                this.gpayManager.client.requestSelectToken(
                    this.gpayManager.activity, tokenId, 4, 9192
                );
            }
        }
        super.finish();
        // This runs after super.finish() so that it sets the exit animation, and 0 gives the
        // screen underneath no enter animation.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final var binding = BindingUtils.setContentView(this, R.layout.
            activity_gpay_done
        );
        ((PhoneUpdateContentBinding) binding).setActivity(this);

        this.viewModel = new ViewModelProvider(this, new AppSetup())
           .get(ChargeFormState.class);

        final var intent = getIntent();
        final var deviceId = intent.getStringExtra("gpay_device_id");
        // Missing extras become empty strings, so GpayManager gets a non-null value for both ids.
        viewModel.uri = 
           deviceId == null ? "" : deviceId;
        final var walletId = intent.getStringExtra("gpay_wallet_id");
        viewModel.fontVariationSettings =
           walletId != null ? walletId : "";

        // This must come after the two assignments above, since it reads the view model values
        // they set.
        this.gpayManager = new GpayManager(
            viewModel.uri, viewModel.fontVariationSettings, this, null
        );

        setupToolbar();
        setToolbarCloseMode();

        final var controller = getActionBarController();
        if (controller != null) {
            controller.flush();
        }
        this.toolbarCloseMode = false;

        // This is null when the intent has no "token_id" extra, which skips the request in
        // finish().
        this.tokenId = (getIntent()).getStringExtra("token_id");
        // The fragment is created and added only on a first launch. After recreation, the fragment
        // manager restores it and this field is taken from the fragment manager.
        if (savedInstanceState == null) {
           this.fragment = new GPayDoneFragment();
            final var fragmentManager = getSupportFragmentManager();
            final var builder = 
               AddressFormatter.beginTransaction(fragmentManager, fragmentManager);
            builder.replace(
                R.id.gpay_done_fragment_container, 
                this.fragment, 
                null
            );
            builder.commit();
        } else {
            this.fragment = (GPayDoneFragment) getSupportFragmentManager()
                .findFragmentById(R.id.gpay_done_fragment_container);
        }
        registerNfcReceiver();
    }

    @Override
    public final void onResumeHook() {
       // This relies on onCreate having set fragment, either as a new instance or from the
       // fragment manager.
       fragment.updateWarningVisibility();
    }

    public String tokenId;    // nullable
    public ChargeFormState viewModel;
    public GpayManager gpayManager;
    public GPayDoneFragment fragment;
}
