/*
 * Handles a click for a fragment, chosen by actionId. Id 0 opens the system NFC settings screen
 * and logs an "nfc_setting_attempted" event tagged with its source. Any other id finishes the host
 * activity. invoke forwards the clicked View to onViewClicked and returns ActionEvent.instance in
 * both cases.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.TimeZone;

public final class TutorialClickAction extends FunctionBase implements SuspendFunction2 {
    public final int actionId;
    public final GPayDoneFragment fragment;

    public TutorialClickAction(GPayDoneFragment gPayDoneFragment, int i) {
        super(1);
        this.actionId = i;
        this.fragment = gPayDoneFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionEvent actionEvent = ActionEvent.instance;
        switch (this.actionId) {
            case 0:
                onViewClicked((View) obj);
                return actionEvent;
            default:
                onViewClicked((View) obj);
                return actionEvent;
        }
    }

    public final void onViewClicked(View view) {
        int i = this.actionId;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameter(view, "it");
                int initialValue = GPayDoneFragment.STABILITY;
                Intent intent = new Intent();
                // This action string opens the platform's NFC settings screen.
                intent.setAction("android.settings.NFC_SETTINGS");
                baseFragment.startActivity(intent);
                Bundle bundle = new Bundle();
                // Tags the logged event with the screen the attempt came from.
                bundle.putString("from", "google_pay_tutorial_complete");
                TimeZone timeZone = DisplayUtils.JAPAN_TIME_ZONE;
                DisplayUtils.logEvent("nfc_setting_attempted", bundle);
                return;
            default:
                AppUtils.checkParameter(view, "it");
                Activity activity = baseFragment.getActivity();
                // getActivity() returns null when the fragment is not attached, and in that case
                // the click does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
        }
    }
}
