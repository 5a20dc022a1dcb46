/*
 * Handles a press on a dialog button for the linkage menu screen, choosing one of two actions by
 * the kind fixed at construction. Kind 0 opens a support URL read from a string resource. Any
 * other kind ends the current link through the screen's view model, picking the unlink path from
 * the stored link status, then clears the one-tap flags and the cached point balance.
 */
package app.ui;

import android.content.DialogInterface;

import com.tortazo.vpoint.R;

public final class ClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final VpointLinkageMenuActivity fragment;

    public ClickHandler(VpointLinkageMenuActivity activity, int i) {
        this.kind = i;
        this.fragment = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        VpointLinkageMenuActivity vpointLinkageMenuActivity = this.fragment;
        switch (i2) {
            case 0:
                AppUtils.checkNotNullParameter(vpointLinkageMenuActivity, "this$0");
                String string = vpointLinkageMenuActivity.getString(R.string.tid_link_support_url_2);
                AppUtils.checkNotNullExpressionValue(string, "getString(R.string.tid_link_support_url_2)");
                vpointLinkageMenuActivity.openUrl(string);
                return;
            default:
                AppUtils.checkNotNullParameter(vpointLinkageMenuActivity, "this$0");
                AccountLinkViewModel accountLinkViewModel = vpointLinkageMenuActivity.viewModel;
                // The view model must be set on the screen before the dialog is clicked; if it is
                // not, the click ends in an exception instead of continuing.
                if (accountLinkViewModel == null) {
                    AppUtils.throwUninitializedPropertyAccess("viewModel");
                    throw null;
                }
                UserPreferences userPreferences = UserPreferences.INSTANCE;
                LinkStatus vpassLinkStatus = UserPreferences.getVpassSmbcLink();
                // indexOf plus one maps the three listed statuses to 1, 2 and 3. An unlisted
                // status gives 0 and null gives -1, and both fall through to unlinkAccount. For
                // example, the second listed status has index 1, so caseIndex is 2 and the direct
                // unlink task is launched.
                int caseIndex = vpassLinkStatus == null ? -1 : java.util.Arrays.asList(LinkStatus.VPASS_LINKED, LinkStatus.SMBC_LINKED, LinkStatus.TPOINT_LINKED).indexOf(vpassLinkStatus) + 1;
                if (caseIndex != 1) {
                    if (caseIndex != 2) {
                        if (caseIndex != 3) {
                            accountLinkViewModel.unlinkAccount();
                        } else {
                            accountLinkViewModel.launchTask(new TPointUnlinkCoroutine());
                        }
                    } else {
                        accountLinkViewModel.launchTask((kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object>) continuation -> SmbcDirectUnlinkContinuationKt.requestSmbcDirectUnlink(continuation));
                    }
                } else {
                    // For the first listed status, the stored login flag, saved id and saved
                    // password are cleared before the logout task is launched.
                    UserPreferences.saveBooleanSetting("vpassLogin", false);
                    UserPreferences.saveSetting("vpassLoginId", "");
                    UserPreferences.saveSetting("vpassLoginPw", "");
                    accountLinkViewModel.launchTask(new RequestVpassLogoutLambda());
                }
                // These resets run after every unlink branch, whichever path was taken.
                UserPreferences.saveBooleanSetting("canOneTapKycStatus", false);
                UserPreferences.saveBooleanSetting("showOneTapGuideStatus", false);
                UserPreferences.saveBooleanSetting("showOneTapGuideStatusPoint", false);
                UserPreferences.saveBooleanSetting("canOneTapPointLinkageStatus", false);
                UserPreferences.saveLongSetting("vpointBalance", null);
                return;
        }
    }
}
