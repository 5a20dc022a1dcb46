/*
 * Data binding for the SMS verification layout. The view-id table places each view at a fixed
 * index in a nine-slot bindings array, and the constructor hands those views to ItemBinding.
 * dirtyFlags records which parts need a rebind: invalidateAll sets it and executes at once, and
 * executeBindings binds the content to a PinInputWatcher owned by the current controller.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class SmsVerificationBinding extends ItemBinding {
    /**
     * Maps view ids to indices in the bindings array. Indices 0 and 1, the header and the code
     * input, are not in this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public PinInputWatcher pinInputWatcher;
    /**
     * All bits start set, but the constructor's call to invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_sms_verification_header, 2);
        viewIds.put(R.id.tv_sms_verification_notifications, 3);
        viewIds.put(R.id.tv_sms_verification_pin_notification, 4);
        viewIds.put(R.id.tv_sms_verification_resend, 5);
        viewIds.put(R.id.tv_sms_verification_not_receive, 6);
        viewIds.put(R.id.sms_auto_fill_button, 7);
        viewIds.put(R.id.sms_auto_fill_value, 8);
    }

    public SmsVerificationBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 9, null, viewIds));
    }

    private SmsVerificationBinding(View view, Object[] bindings) {
        super(null, view, (CodeInputView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[8],
                (TextView) bindings[6], (ImageViewBase) bindings[3], (ImageViewBase) bindings[4],
                (TextView) bindings[5]);
        ImageViewBase header = (ImageViewBase) bindings[2];
        ((HeaderView) bindings[0]).setTag(null);
        contentBinding.setTag(null);
        // Tagging the root view with this binding lets later lookups on the view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        PinInputWatcher vm = null;
        // The flags are read and reset under the lock, so any invalidation made after this point
        // schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StateViewModel timer = this.controller;
        // Mask 5 covers bits 1 and 4, and invalidateAll sets 4, so 4 & 5 = 4 and a full rebind
        // enters here. The watcher is created once and reused, with its owner refreshed on each
        // pass. If controller is null, vm stays null and null is bound.
        if ((flags & 5L) != 0 && timer != null) {
            vm = pinInputWatcher;
            if (vm == null) {
                vm = new PinInputWatcher(5);
                pinInputWatcher = vm;
            }
            vm.owner = timer;
        }
        if ((flags & 5L) != 0) {
            BindingAdapters.bindViewModel(contentBinding, vm, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 falls inside the mask 5 that executeBindings tests, so the pass run
            // below rebinds the content.
            dirtyFlags = 4L;
        }
        executePendingBindings();
    }
}
