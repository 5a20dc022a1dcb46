package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * The two controls of PushNotificationPermitDialog: index 0 (main button) opens the system
 * notification settings of this app, so the user can permit push notifications there, and closes
 * the dialog; index 1 (sub text) only closes the dialog.
 */
public final class ButtonClickListener extends FunctionBase implements Transformer5 {
    public final PushNotificationPermitDialog owner;
    public final int index;

    public ButtonClickListener(PushNotificationPermitDialog owner, int index) {
        super(1);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object view) {
        AppUtils.checkParameterNotNull(view, "it");
        if (index == 0) {
            FragmentActivity activity = owner.requireActivity();
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            activity.startActivity(intent);
        }
        owner.dismiss();
        return Unit.INSTANCE;
    }
}
