/*
 * Binds the auto-charge suggestion layout. The static table assigns view ids to slots, and the
 * constructor collects the views into those slots and hands them to ActionBinding. A single dirty
 * flag tracks pending work, and executeBindings clears it without binding any variables.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class AutoChargeSuggestionBinding extends ActionBinding {
    /**
     * Slots 1 to 7 come from this table; index 0 is not assigned here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progressbar_holder_charge_content, 1);
        sparseIntArray.put(R.id.charge_lottie, 2);
        sparseIntArray.put(R.id.progressbar_message_below_charge_lottie, 3);
        sparseIntArray.put(R.id.dialog_auto_charge_suggestion, 4);
        sparseIntArray.put(R.id.button_suggestion_close, 5);
        sparseIntArray.put(R.id.img_auto_charge_suggest, 6);
        sparseIntArray.put(R.id.button_goto_auto_charge_setting, 7);
    }

    public AutoChargeSuggestionBinding(View view) {
        // Eight slots cover indices 0 to 7.
        this(view, mapBindings(view, 8, null, viewIdMap));
    }

    private AutoChargeSuggestionBinding(View view, Object[] bindings) {
        // Each cast reads the slot given in viewIdMap, so the two must change together.
        super(null, view, (ButtonBinding2) bindings[7], (ImageButton) bindings[5], (AnimationView) bindings[2], (AmountField) bindings[4], (AmountField) bindings[0], (AmountField) bindings[1], (TextView) bindings[3]);
        // img_auto_charge_suggest is mapped but not passed on
        ImageView imageView = (ImageView) bindings[6];
        // -1 marks every bit dirty until invalidateAll resets the flag to 1.
        this.dirtyFlags = -1;
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including -1 or 1, counts as pending until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // With no observed fields, changes are never reported.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
