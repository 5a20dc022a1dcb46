/*
 * Turns a dialog button press into an action on the fragment's home view model, its login view
 * model or its navigation. Each branch reads the fragment captured at construction, so one
 * listener is built per action.
 */
package app.ui;

import android.content.DialogInterface;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

/**
 * One listener class serves several dialog buttons; actionId picks the action, and any value
 * outside 0 to 6 starts the SMBC identity check and link.
 */
public final class VpassDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final CreditCardFragment fragment;

    public VpassDialogClickListener(CreditCardFragment creditCardFragment, int i) {
        this.actionId = i;
        this.fragment = creditCardFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CreditCardFragment fragment = this.fragment;
        // Only actionId picks the branch; the which argument for the pressed button is never read.
        switch (this.actionId) {
            case 0:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // Cases 0 and 1 differ only in the link status they pass; the trailing 24 goes
                // through unchanged.
                AuthViewModel.launchLinkageUpdateWithDefaults(fragment.getHomeViewModel(), true, LinkStatus.VPASS_LINKED, Boolean.TRUE, null, 24);
                return;
            case 1:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                AuthViewModel.launchLinkageUpdateWithDefaults(fragment.getHomeViewModel(), true, LinkStatus.SMBC_LINKED, Boolean.TRUE, null, 24);
                return;
            case 2:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // Cases 2 and the default branch both start the SMBC direct link and differ only
                // in this flag.
                fragment.getHomeViewModel().startSmbcDirectLink(false);
                return;
            case 3:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                AuthViewModel authViewModel = fragment.getHomeViewModel();
                // Posts true to the view model's dialog result so whoever observes it reacts to
                // the confirmation.
                authViewModel.dialogResult.post(Boolean.TRUE);
                return;
            case 4:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                fragment.getFocusTarget().requestFocus();
                return;
            case 5:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                BaseFragment.openPage(fragment, fragment.getString(R.string.vpass_vpoint_charge_faq));
                return;
            case 6:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // The branch depends on the link status stored in preferences; a status that is
                // neither VPASS_LINKED nor SMBC_LINKED does nothing.
                if (UserPreferences.getVpassSmbcLink() == LinkStatus.VPASS_LINKED) {
                    VpassLoginViewModel vpassLoginViewModel = fragment.vpassLoginViewModel;
                    if (vpassLoginViewModel != null) {
                        AppUtils.launch(vpassLoginViewModel.application.getScope(), null, new VpassLoginCoroutine(vpassLoginViewModel, null, null, null), 3);
                    } else {
                        // A vpassLoginViewModel that is still null ends in an exception rather
                        // than a launch.
                        AppUtils.throwUninitialized("vpassLoginViewModel");
                        throw null;
                    }
                } else if (UserPreferences.getVpassSmbcLink() == LinkStatus.SMBC_LINKED) {
                    SharedViewModel homeViewModel = (SharedViewModel) fragment.getHomeViewModel();
                    // For an SMBC link the home view model is cast to SharedViewModel, so it must
                    // be that type here.
                    AppUtils.launch(homeViewModel.application.getScope(), null, (kotlin.jvm.functions.Function2) new PrepaidEkycStatusCoroutine(homeViewModel, null), 3);
                }
                return;
            default:
                AppUtils.checkNotNullParameter(fragment, "this$0");
                fragment.getHomeViewModel().startSmbcDirectLink(true);
                return;
        }
    }
}
