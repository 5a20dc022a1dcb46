package app.ui;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of the Google Pay tutorial dialog: kind 0 (configure) opens the Google Pay
 * provisioning screen with the dialog's device and wallet ids and closes the dialog; kind 1
 * (close) and kind 2 (configure later) close the dialog.
 */
public final class TutorialClickListener implements Function1<View, Unit> {
    public final GpayTutorialFragment fragment;
    public final int kind;

    public TutorialClickListener(GpayTutorialFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        AppUtils.checkNotNullParameter(view, "it");
        GpayTutorialFragment fragment = this.fragment;
        if (this.kind == 0) {
            Intent intent = new Intent(fragment.requireActivity(), GpayDoneActivity.class);
            intent.putExtra("gpay_device_id", fragment.deviceId);
            intent.putExtra("gpay_wallet_id", fragment.walletId);
            fragment.startActivity(intent);
        }
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
