package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import bf.ExchangeInputListener;

import com.tortazo.vpoint.R;

/**
 * Binding of layout fragment_jpki_confirm (JpkiConfirmFragment), the implementation of
 * VpassLinkBinding: the two kana name inputs show and write back the view model's firstInput and
 * secondInput, their text watchers (ExchangeInputListener 0 and 1) and focus handler
 * (FocusChangeHandler 6) check the name, and the next button follows kanaState. The flow's model
 * the fragment hands in (model) binds nothing here.
 */
public final class FragmentJpkiConfirmBinding extends VpassLinkBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public FlowViewModel model;
    public ExchangeInputListener firstNameListener;
    public ExchangeInputListener secondNameListener;
    public FocusChangeHandler focusHandler;
    /**
     * Bits 1, 2 and 4: firstInput, secondInput and kanaState changed (slots 0, 1 and 2); 8 a new
     * view model (bindModel); 16 a full rebind.
     */
    public long dirtyFlags = -1L;

    /** Writes the first kana input's text back into firstInput. */
    public final ChangeHandler primaryAreaTextAttrChanged = () -> {
        PointExchangeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.firstInput.setValue(BindingAdapters.textOf(this.primaryArea));
        }
    };

    /** Writes the second kana input's text back into secondInput. */
    public final ChangeHandler secondaryAreaTextAttrChanged = () -> {
        PointExchangeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.secondInput.setValue(BindingAdapters.textOf(this.secondaryArea));
        }
    };

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.et_jpki_family_name_kana, 2);
        sViewsWithIds.put(R.id.et_jpki_first_name_kana, 3);
        sViewsWithIds.put(R.id.button_row, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public FragmentJpkiConfirmBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 6, null, sViewsWithIds));
    }

    private FragmentJpkiConfirmBinding(View view, Object[] bindings) {
        // The layout has no header, footer, second row, texts or icons.
        super(null, view, null, (LinearLayout) bindings[1], (Button) bindings[5], null, (EditText) bindings[2],
                (EditText) bindings[3], (ButtonBinding) bindings[4], null, null, null, null, null, null, null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void bindModel(PointExchangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 sets bit 1, slot 1 bit 2, slot 2 bit 4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PointExchangeViewModel viewModel = this.viewModel;
        String firstName = null;
        String secondName = null;
        Boolean submitEnabled = null;
        ExchangeInputListener firstRef = null;
        ExchangeInputListener secondRef = null;
        FocusChangeHandler focusRef = null;
        if ((flags & 0x19L) != 0L) {
            LiveValue value = viewModel != null ? viewModel.firstInput : null;
            updateRegistration(0, value);
            firstName = value != null ? (String) value.getValue() : null;
        }
        if ((flags & 0x1AL) != 0L) {
            LiveValue value = viewModel != null ? viewModel.secondInput : null;
            updateRegistration(1, value);
            secondName = value != null ? (String) value.getValue() : null;
        }
        if ((flags & 0x1CL) != 0L) {
            LiveValue<Boolean> value = viewModel != null ? viewModel.kanaState : null;
            updateRegistration(2, value);
            submitEnabled = value != null ? value.getValue() : null;
        }
        // The watchers and the focus handler are made once; a new view model becomes their owner.
        if ((flags & 0x18L) != 0L && viewModel != null) {
            firstRef = this.firstNameListener;
            if (firstRef == null) {
                firstRef = this.firstNameListener = new ExchangeInputListener(0);
            }
            firstRef.owner = viewModel;
            secondRef = this.secondNameListener;
            if (secondRef == null) {
                secondRef = this.secondNameListener = new ExchangeInputListener(1);
            }
            secondRef.owner = viewModel;
            focusRef = this.focusHandler;
            if (focusRef == null) {
                focusRef = this.focusHandler = new FocusChangeHandler(6);
            }
            focusRef.target = viewModel;
        }
        // The texts are set before the watchers are attached, so showing the values checks nothing.
        if ((flags & 0x19L) != 0L) {
            BindingAdapters.setText(this.primaryArea, firstName);
        }
        if ((flags & 0x1AL) != 0L) {
            BindingAdapters.setText(this.secondaryArea, secondName);
        }
        if ((flags & 0x1CL) != 0L) {
            BindingAdapters.setEnabledBinding(this.actionButton, DataBindingBase.safeUnbox(submitEnabled));
        }
        if ((flags & 0x18L) != 0L) {
            BindingAdapters.bindFocusChange(this.primaryArea, focusRef);
            BindingAdapters.setTextWatcher(this.primaryArea, firstRef, null, this.primaryAreaTextAttrChanged);
            BindingAdapters.bindFocusChange(this.secondaryArea, focusRef);
            BindingAdapters.setTextWatcher(this.secondaryArea, secondRef, null, this.secondaryAreaTextAttrChanged);
        }
    }
}
