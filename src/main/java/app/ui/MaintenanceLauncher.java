/*
 * Turns one result value into either a network-error prompt or a move to the maintenance screen,
 * depending on the kind fixed at construction. Kind 0 reads the value as a Boolean and, when it is
 * true, calls showNetworkError on the hosting activity if that activity is a BaseActivity. Any
 * other kind reads the value as an optional String message and starts MaintenanceActivity through
 * the fragment's maintenanceLauncher. Both paths look up the fragment's activity at call time, so
 * a detached fragment makes the call do nothing.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;

public final class MaintenanceLauncher implements ResultCallback6 {
    public final BaseFragment fragment;
    public final int kind;

    public MaintenanceLauncher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object value) {

        Fragment self = fragment;
        int REQUEST_CODE = BaseFragment.REQUEST_CODE;

        // Only kind 0 is special: 1, 7 or a negative kind all take the message path below.
        switch (kind) {
            case 0:
                // Boolean flag → if true notify the hosting BaseActivity
                Boolean showMaintenance = (Boolean) value;

                CommonUtils.checkNotNullParameter(self, "this$0");
                CommonUtils.checkNotNullExpressionValue(showMaintenance, "it");

                if (showMaintenance) {
                    // A true flag with no activity, or with a host that is not a BaseActivity, is
                    // dropped without any prompt.
                    FragmentActivity act = self.getActivity();
                    if (act != null && act instanceof BaseActivity) {
                        ((BaseActivity) act).showNetworkError();
                    }
                }
                return;

            default:
                // String message → launch MaintenanceActivity
                String message = (String) value;

                CommonUtils.checkNotNullParameter(self, "this$0");

                Activity activity = self.getActivity();
                if (activity != null) {

                    // only launch when not already on the maintenance screen
                    if (!(activity instanceof MaintenanceActivity)) {

                        // Registered with the fragment (result: `a` kind 15 on its activity).
                        ActivityResultLauncher launcher = fragment.maintenanceLauncher;

                        CommonUtils.checkNotNullExpressionValue(
                                launcher,
                                "registerForActivityResul…  }\n                    }"
                        );

                        Intent intent = new Intent(activity, MaintenanceActivity.class);
                        // A null message still starts the screen, just without the
                        // key_maintenance_description extra.
                        if (message != null) {
                            intent.putExtra("key_maintenance_description", message);
                        }

                        launcher.launch(intent);
                    }

                    // This runs even when the current activity already is MaintenanceActivity, so
                    // the transition is zeroed whether or not a launch happened.
                    activity.overridePendingTransition(0, 0);
                }
        }
    }
}
