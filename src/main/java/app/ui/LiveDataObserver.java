package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.tortazo.vpoint.R;

/**
 * One observer class for the view-model streams of three screens; owner is the screen and kind
 * the stream it was registered for.
 * AccountTransferActivity: 0 submitEnabled, 1 phoneNumberValid, 2 lastNameValid,
 * 3 firstNameValid, 4 birthDateValid, 5 lastNameError (transfer accepted), 6 phoneNumberFieldId (focused field),
 * 7 loadingCounter, 8 statusEvent. WebViewDialogFragment2: 0 stateEvents, 1 navState.
 * AccountDeleteAgreeFragment: 0..7, handled by the fragment.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public LiveDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        Object owner = this.owner;
        if (owner instanceof AccountTransferActivity) {
            onTransferForm((AccountTransferActivity) owner, value);
        } else if (owner instanceof WebViewDialogFragment2) {
            // A page load or a history move changes what back and forward can do.
            ((WebViewDialogFragment2) owner).updateNavigationButtons();
        } else {
            ((AccountDeleteAgreeFragment) owner).onViewModelChanged(this.kind, value);
        }
    }

    private void onTransferForm(AccountTransferActivity activity, Object value) {
        BirthdayFormBinding binding = activity.binding;
        if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        switch (this.kind) {
            case 0:
                binding.loginButton.setEnabled(Boolean.TRUE.equals(value));
                return;
            case 1:
                activity.updatePhoneNumberLabel();
                return;
            case 2:
            case 3:
                activity.updateNameKanaLabel();
                return;
            case 4:
                activity.updateBirthDateLabel();
                return;
            case 5:
                // The server accepted the transfer: the SMS authentication of the transfer follows.
                if (Boolean.TRUE.equals(value)) {
                    activity.startSmsAuth("transition");
                }
                return;
            case 6: {
                // Focus moved: every label shows prompt or label text for the new focus, and the
                // button says "send code" on the last field (birth date), "next" before it.
                activity.updatePhoneNumberLabel();
                activity.updateNameKanaLabel();
                activity.updateBirthDateLabel();
                boolean lastStep = value instanceof Integer && ((Integer) value).intValue() == R.id.et_birth_date;
                binding.loginButton.setText(lastStep ? activity.sendCodeLabel : activity.nextLabel);
                return;
            }
            case 7: {
                int count = value == null ? 0 : ((Integer) value).intValue();
                binding.progressbarHolder.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                activity.onStatusChanged(value);
        }
    }
}
