/*
 * Wraps an inflated dialog view: the constructor maps its views into slots, keeps the close button
 * and the settings button as fields, attaches itself to the root view and marks itself dirty.
 * executeBindings only clears the dirty flag and onFieldChange reports no change, so no values are
 * bound; screens use it for its two view fields.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout dialog_visa_secure_setting_onboarding, made by ViewBinderMapper for
 * ConditionDialog: the close button and the button that opens the security settings.
 */
public final class DialogVisaSecureSettingOnboardingBinding extends BindingHolder {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ImageButton btnClose;
    public final ButtonView btnGotoSecuritySetting;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        // These ids go to slots 1 and 2, which the constructor casts to the two button fields.
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(R.id.btn_goto_security_setting, 2);
    }

    public DialogVisaSecureSettingOnboardingBinding(View view) {
        // 3 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 3, null, viewIds));
    }

    private DialogVisaSecureSettingOnboardingBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.btnClose = (ImageButton) bindings[1];
        this.btnGotoSecuritySetting = (ButtonView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole bind; hasPendingBindings then returns false until the
            // next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
