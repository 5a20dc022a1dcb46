package app.ui;

import android.view.View;

import com.tortazo.vpoint.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click action of the gift charge screen's toolbar icons, chosen by action: 0 (close icon)
 * closes the screen over home (HomeObserver kind 9), 1 (help icon) opens the charge FAQ page.
 */
public final class FragmentClickListener implements Function1<View, Unit> {
    public final GiftChargeFragment fragment;
    public final int action;

    public FragmentClickListener(GiftChargeFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        if (action == 0) {
            fragment.viewModel.showBalanceDialog(false);
        } else {
            fragment.openUrl(fragment.getVpassUrl(R.string.vpass_vpoint_charge_faq));
        }
        return Unit.INSTANCE;
    }
}
