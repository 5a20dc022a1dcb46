package app.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The system back action of an activity before API 33 (from 33 on BackCallbackDispatcher does the
 * same): a screen handles it itself, any other activity closes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackPressCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (target instanceof BaseActivity) {
            ((BaseActivity) target).handleBack();
        } else {
            ((Activity) target).finish();
        }
    }
}
