package app.ui;

import android.text.Editable;

import androidx.lifecycle.Observer;

/**
 * Observer of a charge screen's amount field (BaseChargeFragment.observeViewModel): kind 0 moves
 * the cursor of the field to the posted position (cursorPosition, kept inside the text); kind 1
 * locks the field while the charge request runs (isAmountLoading).
 */
public final class AmountBindingObserver implements Observer<Object> {
    public final ScreenBindingBase binding;
    public final int kind;

    public AmountBindingObserver(ScreenBindingBase binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ChargeSectionLayout field = this.binding.footer;
        if (this.kind == 0) {
            if (value == null) {
                return;
            }
            Editable text = field.getText();
            int length = text == null ? 0 : text.length();
            int position = Math.max(0, Math.min(((Integer) value).intValue(), length));
            field.setSelection(position);
            return;
        }
        field.setEnabled(!Boolean.TRUE.equals(value));
    }
}
