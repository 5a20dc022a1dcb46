/*
 * Binds the payment configuration screen: the view tree is mapped once into an 18-slot array whose
 * entries become the superclass's view fields, and an included toolbar binding is linked as a
 * child. A dirty-flag word records what must be rebound: invalidateAll sets it, and
 * executeBindings consumes it and then runs the included binding's pending bindings. The click
 * callback, built over this binding, is attached to refreshButton, and onCallbackClick requests a
 * change of the prepaid payment suspension through uiState.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class PaymentConfigurationBinding extends HeaderBinding
        implements ClickCallbackListener {


    public final ClickCallback callback;
    /**
     * Value 4 asks for the click listener to be attached, and value 1 marks a toolbar change. It
     * starts as -1, but the constructor immediately replaces it through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewsWithIds;
    public static final TypedHolder sIncludes;

    static {
        java.lang.String[] ss;
        sIncludes = new TypedHolder(18);
        ss = new java.lang.String[]{"toolbar"};
        
        // Registers the toolbar layout as an include; the constructor reads its binding back from
        // slot 4.
        sIncludes.setArrays(1, new int[]{4}, new int[]{R.layout.toolbar}, ss);
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, covering slots 3 to 17. Slots 0 to
        // 2 are not listed here.
        sViewsWithIds.put(R.id.progressbar_holder, 3);
        sViewsWithIds.put(R.id.hcv_passcode, 5);
        sViewsWithIds.put(R.id.tv_use_biometrics_title, 6);
        sViewsWithIds.put(R.id.sw_biometrics_enabled, 7);
        sViewsWithIds.put(R.id.tv_biometrics_label_not_support_device, 8);
        sViewsWithIds.put(R.id.tv_biometrics_label_not_device_setting, 9);
        sViewsWithIds.put(R.id.tv_payment_suspend_description, 10);
        sViewsWithIds.put(R.id.tv_configuration_payment_title, 11);
        sViewsWithIds.put(R.id.hcv_configuration_payment_setting_id, 12);
        sViewsWithIds.put(R.id.visa_logo, 13);
        sViewsWithIds.put(R.id.id_logo, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.payment_configuration_description, 16);
        sViewsWithIds.put(R.id.about_visa_secure_link, 17);
    }

    public PaymentConfigurationBinding(View view)
{
        this(view, DataBindingBase.mapBindings(view, 18, sIncludes, sViewsWithIds));
    }

    private PaymentConfigurationBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[17], (CustomLayout) bindings[12],
                (StatusView) bindings[5], (View) bindings[3], (InfoRowView) bindings[7],
                (InfoRowView) bindings[2], (BindingBase2) bindings[4], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[10], (ActionButton) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        refreshButton.setTag(null);
        // Marks this binding as the container of the included one, when that binding exists.
        DataBindingBase binding = webView;
        if (binding != null) {
            binding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        callback = new ClickCallback(this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        webView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this)
        {
            // Pending work counts if either this binding or the included toolbar binding still has
            // unexecuted changes.
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        if(webView.hasPendingBindings()) {
            return true;
        }
       return false;
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj)
    {
        boolean flag = false;
        // Only local field 0, the included toolbar, is observed, and only its property id 0 marks
        // anything dirty. Every other combination reports no change.
        if(i != 0)
        {
            return false;
        }
        BindingBase2 toolbar = (BindingBase2) obj;
        if(j == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 1L;
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public final void executeBindings()
    {
        long data  = 0L;
        // Flags are read and cleared under the lock. A change marked while the bindings run
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this)
        {
            data = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The listener is attached only after a full invalidation (value 4). A toolbar change
        // alone (value 1) skips this step.
        if((data & 4L) != 0L) {
            refreshButton.setOnClickListener(callback);
        }

        webView.executePendingBindings();
    }

    @Override
    public final void invalidateAll()
    {
            synchronized(this) {

            // Assigns rather than ORs, so any pending value-1 bit is replaced by the full-rebind
            // bit.
            dirtyFlags = 4L;
           }

        webView.requestRebind();
        requestRebind();
    }



    /**
     * The prepaid payment switch was tapped: unless a change is already being sent, the opposite
     * of the current state is sent ("1" suspends an enabled payment, "0" enables it again); the
     * answer sets the switch (messageLive).
     */
    @Override
    public final void onCallbackClick(int sourceId, View view) {
        ViewHolderState state = this.uiState;
        // A null uiState, or a request already being processed, makes the tap do nothing, so
        // repeated taps cannot start overlapping updates.
        if (state != null && !state.isProcessing) {
            String suspendStatus = state.isPrepaidCardLinked ? "1" : "0";
            AppUtils.launch(state.application.getScope(), null, new PrepaidSuspendUpdate(state, suspendStatus), 3);
        }
    }
}
