/*
 * Data binding for a passcode entry screen that ties a CardInputViewModel's live values to views.
 * The errors text goes to bottomUi, iconState to the input background, and visibilityState and
 * enabledState to the visibility and color of termsText. Each live value is registered in a slot;
 * onFieldChange turns a change in a slot into a bit in mDirtyFlags. executeBindings takes and
 * clears those bits, then updates only the views whose bits are set, with bit 64 meaning a full
 * rebind. After each edit, onEditableChanged checks the text and writes results, visibility, color
 * and background back into the view model, which feeds the next rebind.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class PinEntryBinding extends ScreenBinding3 implements EditableListener {
    /**
     * Fourteen view slots; the static block registers the toolbar layout as an include in slot 6.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(14);
    public static final SparseIntArray VIEW_IDS;
    public final ActionDispatcher mboundView2androidTextAttrChanged = new ActionDispatcher(this, 0);
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 64.
     */
    public long mDirtyFlags = -1L;
    public final EditableWatcher callback4;

    static {
        String[] identifiers = {"toolbar"};
        // Slot 6 must match the cast of mapBindings[6] to BindingBase2 in the constructor.
        INCLUDES.setArrays(1, new int[]{6}, new int[]{R.layout.toolbar}, identifiers);
        VIEW_IDS = new SparseIntArray();
        // Maps view ids to slots in the mapBindings array; for example, btn_configure in slot 12
        // becomes the ButtonBinding2 argument.
        VIEW_IDS.put(R.id.progressbar_holder, 5);
        VIEW_IDS.put(R.id.id_pin_logo, 7);
        VIEW_IDS.put(R.id.layout_passcode_input_field, 8);
        VIEW_IDS.put(R.id.id_passcode, 9);
        VIEW_IDS.put(R.id.btn_show_hide_password, 10);
        VIEW_IDS.put(R.id.id_pin_description, 11);
        VIEW_IDS.put(R.id.btn_configure, 12);
        VIEW_IDS.put(R.id.dummy_button, 13);
    }

    public PinEntryBinding(View view) {
        // mapBindings walks the view tree and fills a 14-element array indexed by the slots
        // declared above.
        this(view, BindingHolder.mapBindings(view, 14, INCLUDES, VIEW_IDS));
    }

    private PinEntryBinding(View view, Object[] mapBindings) {
        super(null, view, (FrameLayout) mapBindings[0], (ButtonBinding2) mapBindings[12], (ButtonView) mapBindings[10],
                (View) mapBindings[13], (ButtonBinding) mapBindings[2], (View) mapBindings[5], (View) mapBindings[3],
                (BindingBase2) mapBindings[6], (TextView) mapBindings[4]);
        // Clears tags on the mapped views once they have been found and placed in their slots.
        this.containerView.setTag(null);
        this.bottomUi.setTag(null);
        ((AmountField) mapBindings[1]).setTag(null);
        this.inputBackgroundView.setTag(null);
        DataBindingBase bindingBase23 = this.toolbarInclude;
        if (bindingBase23 != null) {
            // Links the included toolbar binding back to this binding as its container.
            bindingBase23.containingBinding = this;
        }
        this.termsText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.callback4 = new EditableWatcher(this, 1);
        // Sets bit 64 and schedules the first pass, so every view and both listeners are set up
        // once.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, then defers to the toolbar.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * The argument is the property id from onFieldChange: only id 0, a change of the whole value,
     * marks bit 8; any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeConfirmFlag(int isEmpty) {
        if (isEmpty != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Same rule as above: property id 0 marks bit 16, the enabledState slot that drives the text
     * color.
     */
    public final boolean onChangeErrorColor(int isError) {
        if (isError != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Property id 0 marks bit 4, the iconState slot that drives the input background.
     */
    public final boolean onChangeErrorState(int isError) {
        if (isError != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Property id 0 marks bit 2; executeBindings reads no value under bit 2 alone.
     */
    public final boolean onChangeInputFlag(int isEmpty) {
        if (isEmpty != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int indexElement, int id, Object element) {
        // indexElement is the slot given to updateRegistration: slot 0 (errors) maps to bit 1, 1
        // to bit 2, 2 (iconState) to bit 4, 3 (visibilityState) to bit 8, and 4 (enabledState) to
        // bit 16.
        switch (indexElement) {
            case 0: {
                boolean changed = false;
                if (id == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeInputFlag(id);
            case 2:
                return onChangeErrorState(id);
            case 3:
                return onChangeConfirmFlag(id);
            case 4:
                return onChangeErrorColor(id);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during the
        // update sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardInputViewModel cardInputViewModel = this.viewModel;
        String text;
        Drawable background;
        int visibility;
        int textColor;
        // 0x7d is bits 1, 4, 8, 16, 32 and 64; bits 32 and 64 appear in every mask, so either one
        // refreshes all four values.
        if ((0x7dL & dirtyFlags) != 0L) {
            // Passcode text
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveValue textValue;
                if (cardInputViewModel != null) {
                    textValue = cardInputViewModel.errors;
                } else {
                    textValue = null;
                }
                // Re-registers slot 0 to the current errors value so a replaced view model is
                // observed; a null view model passes null.
                updateRegistration(0, textValue);
                if (textValue != null) {
                    text = (String) textValue.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // Input field background
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveValue iconValue;
                if (cardInputViewModel != null) {
                    iconValue = cardInputViewModel.iconState;
                } else {
                    iconValue = null;
                }
                updateRegistration(2, iconValue);
                if (iconValue != null) {
                    background = (Drawable) iconValue.getValue();
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
            // Visibility of the message text
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveValue visibilityValue;
                if (cardInputViewModel != null) {
                    visibilityValue = cardInputViewModel.visibilityState;
                } else {
                    visibilityValue = null;
                }
                updateRegistration(3, visibilityValue);
                visibility = BindingHolder.safeUnboxInt(visibilityValue != null ? (Integer) visibilityValue.getValue() : null);
            } else {
                visibility = 0;
            }
            // Color of the message text
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveValue errorValue;
                if (cardInputViewModel != null) {
                    errorValue = cardInputViewModel.enabledState;
                } else {
                    errorValue = null;
                }
                updateRegistration(4, errorValue);
                boolean isError = BindingHolder.safeUnboxBoolean(errorValue != null ? (Boolean) errorValue.getValue() : null);
                // Only the local copy of the flags gets bit 256 or 128; for example, true picks
                // text_error and false picks text_light_gray.
                dirtyFlags |= isError ? 256L : 128L;
                int colorRes;
                if (isError) {
                    colorRes = R.color.text_error;
                } else {
                    colorRes = R.color.text_light_gray;
                }
                // The color resource is resolved against termsText.
                textColor = BindingHolder.getColorFromResource(this.termsText, colorRes);
            } else {
                textColor = 0;
            }
        } else {
            text = null;
            background = null;
            visibility = 0;
            textColor = 0;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Uses the same 0x61 mask under which text was read, so text is never null merely
            // because its bits were clear.
            BindingAdapters.setText(this.bottomUi, text);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // The click and text-change listeners are attached only on a full rebind (bit 64), not
            // on every value change.
            // The text is copied into the view model (errors) before callback4 checks it, the order
            // of an after-text-changed check.
            BindingAdapters.bindClick(this.bottomUi, (TextChangeListener) (s, start, before, count) -> this.mboundView2androidTextAttrChanged.dispatch(), this.callback4, null);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.inputBackgroundView.setBackground(background);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.termsText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.termsText.setVisibility(visibility);
        }
        // The toolbar is rebound after this binding's own views on every pass.
        this.toolbarInclude.executePendingBindings();
    }

    @Override
    public final void onEditableChanged(int i, Editable editable) {
        // Runs through callback4 after an edit. For example, "12" is too short, so results becomes
        // TRUE, the message shows (0) and enabledState goes FALSE with the colorPrimaryYellow
        // background. Four characters that fail isValidCardNumber set enabledState TRUE and the
        // text_error background. Empty text or a valid four-character entry sets results FALSE and
        // hides the message (8).
        CardInputViewModel cardInputViewModel = this.viewModel;
        if (cardInputViewModel != null) {
            boolean isValid = CardInputViewModel.isValidCardNumber(String.valueOf(cardInputViewModel.errors.getValue()));
            boolean z2 = String.valueOf(cardInputViewModel.errors.getValue()).length() == 4;
            boolean z3 = isValid && z2;
            // Seeded with the inverse of the check; each branch below then writes its final value.
            cardInputViewModel.results.setValue(Boolean.valueOf(!z3));
            if (!z3 && String.valueOf(cardInputViewModel.errors.getValue()).length() != 0) {
                cardInputViewModel.results.setValue(Boolean.TRUE);
                cardInputViewModel.visibilityState.postValue(Integer.valueOf(0));
                if (z2) {
                    cardInputViewModel.enabledState.postValue(Boolean.TRUE);
                    Context context = AppContextHolder.getContext();
                    // The background becomes a drawable built from the color resource.
                    cardInputViewModel.iconState.setValue(context.getDrawable(R.color.text_error));
                    return;
                }
                cardInputViewModel.enabledState.postValue(Boolean.FALSE);
                Context context = AppContextHolder.getContext();
                cardInputViewModel.iconState.setValue(context.getDrawable(R.color.colorPrimaryYellow));
                return;
            }
            cardInputViewModel.results.setValue(Boolean.FALSE);
            cardInputViewModel.visibilityState.setValue(Integer.valueOf(8));
        }
    }
}
