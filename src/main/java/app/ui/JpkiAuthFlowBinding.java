/*
 * Binds the views of an inflated layout to a PhoneInputStateModel and a FlowViewModel, and drives
 * an included binding held in footer. Observed view model values are registered in slots 1 to 4. A
 * change reaches onFieldChange, which sets one dirty bit. executeBindings later reads and clears
 * mDirtyFlags under the instance lock and updates only the views whose bits are set. Text typed
 * into passwordInput flows back through mcallback1 to onEditableChanged, which feeds validation in
 * the view model.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class JpkiAuthFlowBinding extends LayoutBinding implements EditableListener {

    /**
     * Built in the static block, pairing slot 5 with layout_jpki_auth_flow, so mapBindings places
     * that included layout's binding where the constructor casts objArr[5].
     */
    public static final TypedHolder includedLayouts;

    /**
     * Maps view ids to binding slots 6 to 17, so mapBindings stores each found view at the fixed
     * index the constructor reads.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Created on first use in executeBindings and then reused; each pass only retargets it at the
     * current view model.
     */
    public FocusChangeHandler focusChangeHandler;

    /**
     * Pending work as bits: 2, 4, 8 and 16 for observed values, 32 for a new view model, 128 for a
     * full refresh, 64 with 128 for the footer state, and 1 for a footer change.
     */
    public long mDirtyFlags = -1L;

    /**
     * Passed to passwordInput as a text watcher, only on a full rebind (bit 128); edits arrive in
     * onEditableChanged.
     */
    public final EditableWatcher mcallback1;

    static {
        String[] strArr = {"layout_jpki_auth_flow"};
        int[] iArr = {5};
        int[] iArr2 = {R.layout.layout_jpki_auth_flow};
        TypedHolder typedHolder = new TypedHolder(18);
        includedLayouts = typedHolder;
        typedHolder.setArrays(0, iArr, iArr2, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.password_desc_area, 6);
        sparseIntArray.put(R.id.jpki_password_attention_text, 7);
        sparseIntArray.put(R.id.textView2, 8);
        sparseIntArray.put(R.id.password_input_area, 9);
        sparseIntArray.put(R.id.alert_area, 10);
        sparseIntArray.put(R.id.alert_message, 11);
        sparseIntArray.put(R.id.layout_pw_input_field, 12);
        sparseIntArray.put(R.id.jpki_input_password, 13);
        sparseIntArray.put(R.id.btn_show_hide_password, 14);
        sparseIntArray.put(R.id.bottom_area, 15);
        sparseIntArray.put(R.id.ekyc_identification_link_desc, 16);
        sparseIntArray.put(R.id.jpki_help_link_desc, 17);
    }

    public JpkiAuthFlowBinding(View view) {
        // mapBindings fills an 18-slot array from the view tree, using includedLayouts and
        // sViewIds to pick each entry's index.
        this(view, mapBindings(view, 18, includedLayouts, sViewIds));
    }

    private JpkiAuthFlowBinding(View view, Object[] objArr) {
        // Slots 0 to 5, 10, 11, 14, 16 and 17 become superclass fields; the remaining slots are
        // only read into locals here.
        super(null, view, (LinearLayout) objArr[10], (ActionButton) objArr[11], (LayoutJpkiAuthFlowBinding) objArr[5],
                (Button) objArr[4], (ButtonView) objArr[14], (TextView) objArr[16], (ButtonBinding) objArr[1],
                (TextView) objArr[17], (TextView) objArr[3], (AmountField) objArr[0], (View) objArr[2]);
        LinearLayout linearLayout2 = (LinearLayout) objArr[15];
        ActionView actionView = (ActionView) objArr[13];
        TextView textView3 = (TextView) objArr[7];
        AmountField amountField = (AmountField) objArr[12];
        LinearLayout linearLayout3 = (LinearLayout) objArr[6];
        LinearLayout linearLayout4 = (LinearLayout) objArr[9];
        TextView textView6 = (TextView) objArr[8];
        // Links the included layout binding back to this one.
        DataBindingBase containedBinding = this.footer;
        if (containedBinding != null) {
            containedBinding.containingBinding = this;
        }
        this.mboundView4.setTag(null);
        this.passwordInput.setTag(null);
        this.sampleImage.setTag(null);
        this.contentLayout.setTag(null);
        this.x0.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding, after clearing the bound
        // views' own tags.
        view.setTag(R.id.dataBinding, this);
        this.mcallback1 = new EditableWatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change reported while views are being
        // updated sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhoneInputStateModel phoneInputStateModel = this.viewModel;
        FlowViewModel flowViewModel = this.state;
        Drawable drawable;
        int i;
        boolean z;
        FocusChangeHandler focusChangeHandler2;
        int i7;
        // 190 unites bits 2, 4, 8, 16, 32 and 128. Each inner mask is 160 (32|128) plus one value
        // bit, so a new model or a full refresh reloads everything. For example, a showError
        // change gives dirtyFlags 8: only 8 & 168 is nonzero, so only mboundView4.setEnabled runs.
        if ((dirtyFlags & 190) != 0) {
            if ((dirtyFlags & 162) != 0) {
                LiveValue mutableLiveData4;
                if (phoneInputStateModel != null) {
                    mutableLiveData4 = phoneInputStateModel.backgroundColor;
                } else {
                    mutableLiveData4 = null;
                }
                // Slot 1 observes backgroundColor; its changes come back as onFieldChange(1, ...)
                // and set bit 2.
                updateRegistration(1, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    drawable = (Drawable) mutableLiveData4.getValue();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((dirtyFlags & 164) != 0) {
                LiveValue mutableLiveData2;
                if (phoneInputStateModel != null) {
                    mutableLiveData2 = phoneInputStateModel.errorVisibility;
                } else {
                    mutableLiveData2 = null;
                }
                updateRegistration(2, mutableLiveData2);
                // Slot 2 observes errorVisibility (bit 4); the boxed value, null when the model or
                // value is missing, goes through toVisibility for sampleImage.
                i = DataBindingBase.toVisibility(mutableLiveData2 != null ? (Integer) mutableLiveData2.getValue() : null);
            } else {
                i = 0;
            }
            if ((dirtyFlags & 168) != 0) {
                LiveValue mutableLiveData3;
                if (phoneInputStateModel != null) {
                    mutableLiveData3 = phoneInputStateModel.showError;
                } else {
                    mutableLiveData3 = null;
                }
                updateRegistration(3, mutableLiveData3);
                z = DataBindingBase.unboxBoolean(mutableLiveData3 != null ? (Boolean) mutableLiveData3.getValue() : null);
            } else {
                z = false;
            }
            // Without a view model the handler stays null, so bindFocusChange gets null rather
            // than a handler aimed at an old model.
            if ((dirtyFlags & 160) != 0 && phoneInputStateModel != null) {
                focusChangeHandler2 = this.focusChangeHandler;
                if (focusChangeHandler2 == null) {
                    focusChangeHandler2 = new FocusChangeHandler(7);
                    this.focusChangeHandler = focusChangeHandler2;
                }
                focusChangeHandler2.target = phoneInputStateModel;
            } else {
                focusChangeHandler2 = null;
            }
            long j = dirtyFlags & 176;
            if (j != 0) {
                LiveValue mutableLiveData;
                if (phoneInputStateModel != null) {
                    mutableLiveData = phoneInputStateModel.clearVisibility;
                } else {
                    mutableLiveData = null;
                }
                updateRegistration(4, mutableLiveData);
                boolean hasError = DataBindingBase.unboxBoolean(mutableLiveData != null ? (Boolean) mutableLiveData.getValue() : null);
                if (j != 0) {
                    dirtyFlags |= hasError ? 512L : 256L;
                }
                // Slot 4 observes clearVisibility (bit 16); true selects text_error, false selects
                // text_light_gray.
                i7 = DataBindingBase.getColorFromResource(this.sampleImage, hasError ? R.color.text_error : R.color.text_light_gray);
            } else {
                i7 = 0;
            }
        } else {
            i7 = 0;
            drawable = null;
            i = 0;
            focusChangeHandler2 = null;
            z = false;
        }
        if ((dirtyFlags & 192) != 0) {
            this.footer.setState(flowViewModel);
        }
        if ((dirtyFlags & 168) != 0) {
            this.mboundView4.setEnabled(z);
        }
        if ((dirtyFlags & 160) != 0) {
            BindingAdapters.bindFocusChange(this.passwordInput, focusChangeHandler2);
        }
        if ((dirtyFlags & 128) != 0) {
            BindingAdapters.setTextWatcher(this.passwordInput, null, this.mcallback1, null);
        }
        if ((dirtyFlags & 176) != 0) {
            this.sampleImage.setTextColor(i7);
        }
        if ((dirtyFlags & 164) != 0) {
            this.sampleImage.setVisibility(i);
        }
        if ((dirtyFlags & 162) != 0) {
            this.x0.setBackground(drawable);
        }
        // Runs the footer's pending work after this binding's, even when no bit here was set.
        this.footer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footer.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. Bit 128 is in every mask used by
            // executeBindings, so one pass refreshes every view.
            this.mDirtyFlags = 128;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the registration slot: 0 is the footer and 1 to 4 map to bits 2, 4, 8 and 16. Any
        // other slot returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        LiveValue fieldChangeTarget = (LiveValue) obj;
                        return onChangeViewModelAlert(i2);
                    }
                    LiveValue fieldChangeTarget = (LiveValue) obj;
                    return onChangeViewModelEnabled(i2);
                }
                LiveValue gapic = (LiveValue) obj;
                return onChangeViewModelHint(i2);
            }
            LiveValue gapic = (LiveValue) obj;
            return onChangeViewModelTitle(i2);
        }
        LayoutJpkiAuthFlowBinding layoutJpkiAuthFlowBinding = (LayoutJpkiAuthFlowBinding) obj;
        boolean changed = false;
        // Only field id 0 of the footer marks bit 1; other footer field changes return false.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(PhoneInputStateModel phoneInputStateModel) {
        this.viewModel = phoneInputStateModel;
        synchronized (this) {
            // Bit 32 is in every view model mask, so the next pass rereads all four values and
            // reregisters them against the new model.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * This and the three handlers below react only to field id 0, mark one bit (16, 8, 4 or 2) and
     * report true.
     */
    public final boolean onChangeViewModelAlert(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelHint(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onEditableChanged(int i, Editable editable) {
        // Does nothing without a view model; a null Editable counts as empty text.
        PhoneInputStateModel phoneInputStateModel = this.viewModel;
        if (phoneInputStateModel != null) {
            String text;
            if (editable != null) {
                text = editable.toString();
                if (text == null) {
                    text = "";
                }
            } else {
                text = "";
            }
            // Empty input is only forwarded once the user has started typing.
            if (phoneInputStateModel.inputStarted || text.length() != 0) {
                // Latches on the first non-empty text. For example, an initial "" is ignored, then
                // "0" validates, and deleting back to "" still validates.
                phoneInputStateModel.inputStarted = true;
                phoneInputStateModel.validatePhoneNumber(text);
            }
        }
    }
}
