package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * An activity's observer of server-side states (ActivityCallback.observeViewModel): kind 0 the
 * maintenance information, which opens the maintenance screen with it as description (unless that
 * screen is already shown); kind 1 the invalid account event, which on true clears the app's data
 * and restarts it.
 */
public final class ActivityEventObserver implements Observer<Object> {
    public final ActivityCallback activity;
    public final int kind;

    public ActivityEventObserver(ActivityCallback activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (!(activity instanceof MaintenanceActivity)) {
                    Intent intent = new Intent(activity, MaintenanceActivity.class);
                    if (value != null) {
                        intent.putExtra("key_maintenance_description", value.toString());
                    }
                    activity.maintenanceLauncher.launch(intent);
                }
                activity.overridePendingTransition(0, 0);
                return;
            default:
                if (Boolean.TRUE.equals(value)) {
                    activity.clearAllDataAndRestart();
                }
        }
    }
}
