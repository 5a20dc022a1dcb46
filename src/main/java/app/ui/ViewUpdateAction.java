package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * The observers of RegistrationActivity's form, chosen by kind: 0/6 (kanji field focus) and 1/2
 * (kanji validity) refresh the kanji name label, 3/4 the kana label, 5 the birth date label;
 * 8 (the card issued, PrepaidIssueLambda) opens the passcode set-up in place of the form; 9 (the
 * form complete) enables the next button; 7 (requests running) keeps the next button from being
 * pressed again while a request runs.
 */
public final class ViewUpdateAction implements Observer<Object> {
    public final RegistrationActivity activity;
    public final int kind;

    public ViewUpdateAction(RegistrationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 6:
                activity.updateKanjiNameLabel();
                return;
            case 3:
            case 4:
                activity.updateKanaNameLabel();
                return;
            case 5:
                activity.updateBirthDateLabel();
                return;
            case 7: {
                ScreenBinding2 binding = activity.binding;
                if (binding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                int running = value instanceof Integer ? (Integer) value : 0;
                binding.actionButton.setClickable(running <= 0);
                return;
            }
            case 8:
                if (Boolean.TRUE.equals(value)) {
                    activity.startActivity(new Intent(activity, BiometricPasscodeActivity.class));
                    activity.finish();
                }
                return;
            default: {
                ScreenBinding2 binding = activity.binding;
                if (binding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.actionButton.setEnabled(Boolean.TRUE.equals(value));
            }
        }
    }
}
