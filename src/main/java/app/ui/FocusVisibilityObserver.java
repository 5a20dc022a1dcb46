/*
 * Observes Boolean values through the androidx.lifecycle Observer interface for a
 * GiftCodeInputFragment2, and kind chooses one of three behaviours. Kind 0 moves focus to the
 * footer and shows the keyboard on true, and hides the keyboard on false. Kind 1 focuses the
 * header on true and ignores false. Any other kind shows or hides a message area in the content
 * binding. Each branch reads the owner's binding, so values must only arrive after that binding is
 * set, or failUninitialized and the following throw end the call.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;
import androidx.lifecycle.Observer;

public final class FocusVisibilityObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final GiftCodeInputFragment2 owner;

    public FocusVisibilityObserver(GiftCodeInputFragment2 giftCodeInputFragment2, int i) {
        this.kind = i;
        this.owner = giftCodeInputFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = GiftCodeInputFragment2.NO_FLAG;
                GiftCodeInputFragment2 giftCodeInputFragment2 = this.owner;
                AppUtils.requireParam(giftCodeInputFragment2, "this$0");
                AppUtils.requireValue(bool, "it");
                // True moves focus into the footer view before opening the keyboard; false only
                // hides the keyboard and leaves focus where it is.
                if (bool.booleanValue()) {
                    ChargeFragmentBinding chargeFragmentBinding = giftCodeInputFragment2.binding;
                    if (chargeFragmentBinding == null) {
                        AppUtils.failUninitialized("binding");
                        throw null;
                    }
                    chargeFragmentBinding.footerBinding.requestFocus();
                    // getActivity is null once the fragment is detached, and the keyboard call is
                    // then skipped rather than failing.
                    FragmentActivity activity = giftCodeInputFragment2.getActivity();
                    if (activity != null) {
                        AppUtils.showKeyboard(activity);
                        return;
                    }
                    return;
                }
                FragmentActivity activity2 = giftCodeInputFragment2.getActivity();
                if (activity2 != null) {
                    AppUtils.hideKeyboard(activity2);
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i2 = GiftCodeInputFragment2.NO_FLAG;
                GiftCodeInputFragment2 giftCodeInputFragment22 = this.owner;
                AppUtils.requireParam(giftCodeInputFragment22, "this$0");
                AppUtils.requireValue(bool2, "it");
                if (bool2.booleanValue()) {
                    ChargeFragmentBinding chargeFragmentBinding2 = giftCodeInputFragment22.binding;
                    if (chargeFragmentBinding2 == null) {
                        AppUtils.failUninitialized("binding");
                        throw null;
                    }
                    chargeFragmentBinding2.headerBinding.requestFocus();
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                int i3 = GiftCodeInputFragment2.NO_FLAG;
                GiftCodeInputFragment2 giftCodeInputFragment23 = this.owner;
                AppUtils.requireParam(giftCodeInputFragment23, "this$0");
                AppUtils.requireValue(bool3, "isShow");
                // True shows the area (0 is View.VISIBLE) and sets its text from the
                // gift_use_count_over string through requireActivity, which throws without an
                // activity. False hides it with 8, View.GONE, so it takes no layout space and
                // keeps its earlier text.
                if (bool3.booleanValue()) {
                    ChargeFragmentBinding chargeFragmentBinding3 = giftCodeInputFragment23.binding;
                    if (chargeFragmentBinding3 == null) {
                        AppUtils.failUninitialized("binding");
                        throw null;
                    }
                    ((ContentBinding2) chargeFragmentBinding3.contentBinding).model.setVisibility(0);
                    ChargeFragmentBinding chargeFragmentBinding4 = giftCodeInputFragment23.binding;
                    if (chargeFragmentBinding4 == null) {
                        AppUtils.failUninitialized("binding");
                        throw null;
                    }
                    ((ContentBinding2) chargeFragmentBinding4.contentBinding).actions
                            .setText(giftCodeInputFragment23.requireActivity().getString(R.string.gift_use_count_over));
                    return;
                }
                ChargeFragmentBinding chargeFragmentBinding5 = giftCodeInputFragment23.binding;
                if (chargeFragmentBinding5 == null) {
                    AppUtils.failUninitialized("binding");
                    throw null;
                }
                ((ContentBinding2) chargeFragmentBinding5.contentBinding).model.setVisibility(8);
                return;
        }
    }
}
