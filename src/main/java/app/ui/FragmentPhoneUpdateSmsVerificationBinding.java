package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

/**
 * Binding of the layout fragment_phone_update_sms_verification, made by ViewBinderMapper for
 * PhoneUpdateSmsVerificationFragment, which sets viewModel (dirty bit 1) and asks for a rebind.
 * The code typed into webView goes to the code watcher and btnNfcSetting submits it.
 */
public final class FragmentPhoneUpdateSmsVerificationBinding extends GpaySetupBinding {
    public long dirtyFlags = -1L;
    /** The code input's watcher (kind 1: the six-character code). */
    public FormTextWatcher3 codeWatcher;
    /** The submit button's click: the code to the server. */
    public UpperCaseClickListener submitClick;

    public FragmentPhoneUpdateSmsVerificationBinding(View view) {
        // 10 slots: 0 is the root, then the layout's views in order (tags binding_N, ids).
        this(view, DataBindingBase.mapBindings(view, 10, null, null));
    }

    private FragmentPhoneUpdateSmsVerificationBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (CodeInputView) bindings[2], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ActionButton) bindings[6],
                (ActionButton) bindings[7], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        promoItem = (View) bindings[9];
        promoItem.setTag(null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final TextValidationViewModel viewModel = this.viewModel;
        FormTextWatcher3 codeRef = null;
        UpperCaseClickListener submitRef = null;
        // Bit 1 is the view model, bit 2 the full rebind; the listeners are made once and get the
        // current view model.
        if ((flags & 3L) != 0L && viewModel != null) {
            codeRef = codeWatcher;
            if (codeRef == null) {
                codeRef = codeWatcher = new FormTextWatcher3(1);
            }
            codeRef.owner = viewModel;
            submitRef = submitClick;
            if (submitRef == null) {
                submitRef = submitClick = new UpperCaseClickListener();
            }
            submitRef.viewModel = viewModel;
        }
        if ((flags & 3L) != 0L) {
            BindingAdapters.setTextWatcher(webView, codeRef, null, null);
            btnNfcSetting.setOnClickListener(submitRef);
        }
    }
}
