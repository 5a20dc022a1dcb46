/*
 * Data binding for a login screen that tracks which sources changed in a dirty bitmask and redoes
 * only the affected view updates. Change callbacks for observed slots 0 to 3 set bits 1, 2, 4 and
 * 8, and invalidateAll sets bit 0x20 for a full rebind. executeBindings takes and clears the mask
 * under the lock, then reads the current SessionViewModel and updates only the views whose mask
 * matches. Clicks on the bound button come back through an IndexedClickListener to handleClick.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class VpassLoginBindingImpl extends EkycConfirmationBinding2 implements BindingOwner {

    /**
     * Maps the ids of views that have no bound expressions to indexes 5 to 9 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll resets the mask to
     * 0x20.
     */
    public long dirtyFlags = -1L;
    public FocusChangeHandler stateBinding;
    public PinInputWatcher buttonState;
    public final IndexedClickListener callback;

    static {
        viewIndexes.put(R.id.tv_email_input_title, 5);
        viewIndexes.put(R.id.layout_email_input_field, 6);
        viewIndexes.put(R.id.text_input_layout_email, 7);
        viewIndexes.put(R.id.tv_email_input_help, 8);
        viewIndexes.put(R.id.tv_start_already_registered, 9);
    }

    public VpassLoginBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 10, null, viewIndexes));
    }

    // the views are mapped once and then handed to the base binding
    private VpassLoginBindingImpl(View view, Object[] bindings) {
        // Each array index must hold the view type it is cast to here, or construction fails with
        // ClassCastException.
        super(null, view, (Button) bindings[4], (AmountField) bindings[0], (ButtonBinding) bindings[1], (ActionView) bindings[7], (View) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[3]);
        buttonLayout.setTag(null);
        contentBinding.setTag(null);
        headerBinding.setTag(null);
        divider.setTag(null);
        buttonLabel.setTag(null);
        // Tagging the root view with this binding lets the binding be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to handleClick, which does not look at it.
        callback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public final boolean onViewModelChanged(int indexedIndex) {
        if (indexedIndex != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long l = dirtyFlags;
            // Any set bit, including the initial 0x20, means a rebind is pending.
            return l != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object anyObject) {
        if (i == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            return onErrorChanged(fieldId);
        }
        if (i == 2) {
            return onLoginStateChanged(fieldId);
        }
        if (i != 3) {
            return false;
        }
        return onViewModelChanged(fieldId);
    }

    @Override
    public final void executeBindings() {
        int colorResource;
        int visibility;
        long l;
        String stringValue;
        Drawable drawable;
        FocusChangeHandler focusChangeHandler;
        PinInputWatcher pinInputWatcher;
        synchronized(this) {
            // Taking and clearing the mask under one lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        SessionViewModel sessionViewModel = viewModel;
        // Each block runs only if its source bit or the full-rebind bit 0x20 is set. For example,
        // a slot 2 change gives 0x04, and 0x04 & 0x34 is nonzero, so only the text colour block
        // runs.
        if ((0x3fL & l) != 0L) {
            if ((l & 0x31L) != 0L) {
                LiveValue backgroundLive = null;
                if (sessionViewModel != null) {
                    backgroundLive = sessionViewModel.backgroundLive;
                }
                // Re-registering slot 0 on each pass ties its change callbacks to the current view
                // model's backgroundLive.
                updateRegistration(0, backgroundLive);
                if (backgroundLive != null) {
                    drawable = (Drawable) backgroundLive.getValue();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((l & 0x32L) != 0L) {
                EmailInfo emailInfo = null;
                if (sessionViewModel != null) {
                    emailInfo = sessionViewModel.emailInfo;
                }
                registerObservable(1, emailInfo, DataBindingBase.propertyListenerCreator);
                if (emailInfo != null) {
                    stringValue = (String) emailInfo.value;
                } else {
                    stringValue = null;
                }
            } else {
                stringValue = null;
            }
            // The focus handler and text watcher are created once and reused, with only their
            // target moved to the current view model; with no view model, both stay null.
            if ((l & 0x30L) != 0L && sessionViewModel != null) {
                focusChangeHandler = this.stateBinding;
                if (focusChangeHandler == null) {
                    focusChangeHandler = new FocusChangeHandler(5);
                    this.stateBinding = focusChangeHandler;
                }
                focusChangeHandler.target = sessionViewModel;
                pinInputWatcher = this.buttonState;
                if (pinInputWatcher == null) {
                    pinInputWatcher = new PinInputWatcher(1);
                    this.buttonState = pinInputWatcher;
                }
                pinInputWatcher.owner = sessionViewModel;
            } else {
                pinInputWatcher = null;
                focusChangeHandler = null;
            }
            long colorFlags = l & 0x34L;
            if (colorFlags != 0L) {
                LiveValue enabledLive = null;
                if (sessionViewModel != null) {
                    enabledLive = sessionViewModel.enabledLive;
                }
                updateRegistration(2, enabledLive);
                boolean booleanValue = DataBindingBase.unboxBoolean(enabledLive != null ? (Boolean) enabledLive.getValue() : null);
                if (colorFlags != 0L) {
                    // Records in the local mask which branch of the enabled flag was taken.
                    l |= booleanValue ? 0x80L : 0x40L;
                }
                // An enabled state shows the label in light gray, and a disabled state uses the
                // error colour.
                colorResource = DataBindingBase.getColorFromResource(buttonLabel, booleanValue ? R.color.text_light_gray : R.color.text_error);
            } else {
                colorResource = 0;
            }
            if ((l & 0x38L) != 0L) {
                LiveValue visibilityLive = null;
                if (sessionViewModel != null) {
                    visibilityLive = sessionViewModel.visibilityLive;
                }
                updateRegistration(3, visibilityLive);
                visibility = DataBindingBase.unboxInt(visibilityLive != null ? (Integer) visibilityLive.getValue() : null);
            } else {
                visibility = 0;
            }
        } else {
            drawable = null;
            colorResource = 0;
            pinInputWatcher = null;
            focusChangeHandler = null;
            stringValue = null;
            visibility = 0;
        }
        // The click listener is attached only on a full rebind, since callback is final and never
        // changes.
        if ((l & 0x20L) != 0) {
            FieldListenerBindingUtils.bindListener(buttonLayout, callback);
        }
        if ((l & 0x32L) != 0) {
            BindingAdapters.bindText(headerBinding, stringValue);
        }
        if ((l & 0x30L) != 0) {
            BindingAdapters.bindFocusChange(headerBinding, focusChangeHandler);
            BindingAdapters.bindTextWatcher(headerBinding, pinInputWatcher, null, null);
        }
        if ((l & 0x31L) != 0) {
            divider.setBackground(drawable);
        }
        if ((l & 0x34L) != 0) {
            buttonLabel.setTextColor(colorResource);
        }
        if ((l & 0x38L) != 0) {
            buttonLabel.setVisibility(visibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other bits safely, because every update block's
            // mask includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public final boolean onLoginStateChanged(int indexedIndex) {
        if (indexedIndex != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onErrorChanged(int indexedIndex) {
        if (indexedIndex != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void handleClick(int sourceId) {
        SessionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clearErrors();
        }
    }
}
