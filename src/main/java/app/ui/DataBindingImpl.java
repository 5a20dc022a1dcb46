package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.tortazo.vpoint.R;

/**
 * Data binding for the layout shown when a phone number is already registered.
 */
public final class DataBindingImpl
        extends PhoneRegisteredBinding {
    /**
     * Maps the layout's view ids to their binding indexes.
     */
    public static final SparseIntArray COUNTER;

    static {
        // Each value is an index into the array from mapBindings. Index 0 is not listed here.
        COUNTER = new SparseIntArray();
        COUNTER.put(R.id.phone_number_already_registered_message_container, 1);
        COUNTER.put(R.id.attention_frame_container, 2);
        COUNTER.put(R.id.text_container, 3);
        COUNTER.put(R.id.phone_number_already_registered_title, 4);
        COUNTER.put(R.id.phone_number_already_registered_message, 5);
        COUNTER.put(R.id.account_transfer_warning, 6);
        COUNTER.put(R.id.btn_transfer, 7);
        COUNTER.put(R.id.btn_start_sign_up, 8);
    }
    /**
     * Used to mark changes in content data.
     */
    public long markers = -1L;

    /**
     * Create a DataBindingImpl with elements of the layout associated with the given View.
     *
     * @param v The root view of the layout.
     */
    public DataBindingImpl(final View v) {
        // 9 is the array length and must exceed the largest index in COUNTER, which is 8.
        this(v, DataBindingBase.mapBindings(v, 9, null, COUNTER));
    }

    private DataBindingImpl(final View v, final Object[] views) {
        // views[8] is btn_start_sign_up and views[7] is btn_transfer, in the order the superclass
        // expects.
        super(null, v, (Button) views[8], (ActionButton) views[7]);
        ((HeaderView) views[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Returns <code>true</code> while there are changes that have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means changes are waiting to be bound.
            return this.markers != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No field changes trigger a rebind.
        return false;
    }

    /**
     * Clears the markers.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.markers = 0L;
        }
    }

    /**
     * Marks the content as changed and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 0 and drops any other bits.
            this.markers = 0x1L;
        }
        // The rebind is requested outside the lock.
        this.requestRebind();
    }
}
