package app.ui;

import android.view.View;

/**
 * Click listener of the auto-charge suggestion that ChargeMenuActivity shows after a charge
 * (AnimationStateListener mode 1 attaches it once the suggestion has rotated in). Kind 0, the
 * settings button: the overlay closes and the auto-charge settings open; kind 1, the close
 * button: the overlay closes.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ChargeMenuActivity activity;
    public final int kind;

    public ActivityClickListener(ChargeMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VpointLinkageMenuBinding binding = this.activity.binding;
        if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bottomBar.mboundView0.setVisibility(View.GONE);
        if (this.kind == 0) {
            this.activity.launchAutoChargeSettings(view);
        }
    }
}
