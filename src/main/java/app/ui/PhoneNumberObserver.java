package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Observers of PhoneNumberInputFragment. Kind 0 follows validity (true: the number is too short
 * or not a phone number), which shows the error message under the field; kind 1 follows scanned
 * (true: a valid phone number is typed), which enables the update button.
 */
public final class PhoneNumberObserver implements Observer<Object> {
    public final PhoneNumberInputFragment fragment;
    public final int kind;

    public PhoneNumberObserver(PhoneNumberInputFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        PhoneUpdateNumberInputBinding binding = fragment.binding;
        if (binding == null) {
            AppUtils.throwNotInitialized("binding");
            throw null;
        }
        boolean flag = Boolean.TRUE.equals(value);
        if (this.kind == 0) {
            binding.tvPhoneUpdateErrorMessage.setVisibility(flag ? View.VISIBLE : View.GONE);
        } else {
            binding.btnUpdate.setEnabled(flag);
        }
    }
}
