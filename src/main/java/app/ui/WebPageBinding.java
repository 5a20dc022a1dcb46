/*
 * Binds a layout's views to a NumberInputViewModel through data binding. The constructor maps the
 * views, clears their tags, creates four click listeners numbered 1 to 4 and schedules a full
 * rebind. Observed LiveValues set bits in dirtyFlags through onFieldChange. executeBindings takes
 * and clears those bits under the lock, re-registers observers, rereads values and updates only
 * the views those bits affect. handleClick routes each listener id to a LiveValue on the view
 * model.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import com.tortazo.vpoint.R;

public final class WebPageBinding extends SettingsBinding implements BindingOwner {

    /**
     * Maps view resource ids to indices 7 through 12 of the bindings array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progressbar_holder, 7);
        VIEW_IDS.put(R.id.header, 8);
        VIEW_IDS.put(R.id.webview, 9);
        VIEW_IDS.put(R.id.layout_error, 10);
        VIEW_IDS.put(R.id.text_error, 11);
        VIEW_IDS.put(R.id.progress_webview, 12);
    }

    public final IndexedClickListener backListener;
    public final ActionDispatcher clickCallback = new ActionDispatcher(this, 1);
    public final IndexedClickListener refreshListener;
    public final IndexedClickListener retryListener;
    public final IndexedClickListener toggleListener;
    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll sets it to the
     * full-rebind bit 8.
     */
    public long dirtyFlags = -1L;

    public WebPageBinding(View root) {
        // 13 is the size of the bindings array, so the constructor's indices run from 0 to 12.
        this(root, DataBindingBase.mapBindings(root, 13, null, VIEW_IDS));
    }

    private WebPageBinding(View root, Object[] bindings) {
        super(null, root,
                (BackButtonView) bindings[1],
                (ButtonBinding2) bindings[6],
                (CancelButton) bindings[4],
                (AmountField) bindings[3],
                (AmountField) bindings[10],
                (AnimatedView2) bindings[2],
                (DelayedProgressBar) bindings[12],
                (View) bindings[7],
                (ActionButton) bindings[5],
                (BottomAwareWebView) bindings[9]);
        this.titleLabel.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.amountField.setTag(null);
        this.progressBar.setTag(null);
        // Slot 0 is cast and its tag cleared, but it is not kept in a field.
        AmountField amountField = (AmountField) bindings[0];
        amountField.setTag(null);
        this.closeButton.setTag(null);
        // Tagging the root with this binding lets later lookups on the root view find it.
        root.setTag(R.id.dataBinding, this);
        // These numbers are the ids handleClick switches on: 1 sets pendingText, 2 sets message, 3
        // toggles isLoading and 4 sets errors.
        this.retryListener = new IndexedClickListener(this, 4);
        this.backListener = new IndexedClickListener(this, 2);
        this.refreshListener = new IndexedClickListener(this, 3);
        this.toggleListener = new IndexedClickListener(this, 1);
        // Runs after the listeners are assigned, because the full rebind it schedules attaches
        // them to views.
        this.invalidateAll();
    }

    /**
     * Only field id 0 marks dirty bit 2 and reports a change; any other id is ignored.
     */
    public final boolean onLoadingChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial full-rebind bit, counts as pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        // n is the observer slot: 0 is isBusy and 1 is isLoading, matching the updateRegistration
        // indices in executeBindings.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            LiveValue value = (LiveValue) object;
            return this.onLoadingChanged(n2);
        }
        LiveValue target = (LiveValue) object;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Flag 0x1: isBusy changed, 0x2: isLoading changed, 0x8: full rebind
        NumberInputViewModel viewModel = this.viewModel;
        boolean loading = false;
        boolean busy;
        // 0xf covers bits 1, 2, 4 and 8, while 0xd omits 2 and 0xe omits 1. For example, with
        // flags 2 only isLoading is reread and busy stays false.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveValue isBusy = viewModel != null ? viewModel.isBusy : null;
                // Re-registers slot 0 on the current view model's isBusy so its changes reach
                // onFieldChange; with no view model, null is registered.
                this.updateRegistration(0, isBusy);
                busy = DataBindingBase.unboxBoolean(isBusy != null ? (Boolean) isBusy.getValue() : null);
            } else {
                busy = false;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveValue isLoading = viewModel != null ? viewModel.isLoading : null;
                this.updateRegistration(1, isLoading);
                loading = DataBindingBase.unboxBoolean(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }
        } else {
            busy = false;
        }
        // Listeners depend on no view-model value, so they are bound only on a full rebind.
        if ((8L & dirtyFlags) != 0L) {
            FieldListenerBindingUtils.bindListener(this.titleLabel, this.toggleListener);
            FieldListenerBindingUtils.bindListener(this.submitButton, this.retryListener);
            BindingAdapters.setClickCallback(this.cancelButton, null, this.clickCallback);
            FieldListenerBindingUtils.bindListener(this.amountField, this.refreshListener);
            FieldListenerBindingUtils.bindListener(this.progressBar, this.backListener);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            // isLoading drives submitButton and cancelButton's enabled binding, while isBusy
            // separately drives cancelButton and closeButton at 496.
            this.submitButton.setEnabled(loading);
            BindingAdapters.setEnabledBinding(this.cancelButton, loading);
        }
        // Uses the same mask as the read at 469, so busy is applied only when it was actually
        // reread.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.cancelButton.setEnabled(busy);
            this.closeButton.setEnabled(busy);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, replacing pending bits with bit 8, which both value
            // masks still include.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    // The ids are the ones given to the click listeners in the constructor
    @Override
    public final void handleClick(int id) {
        // Every click passes this same shared ActionEvent instance into the view model's
        // LiveValues.
        ActionEvent event = ActionEvent.instance;
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id == 4) {
                        NumberInputViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.errors.setValue(event);
                        }
                    }
                } else {
                    NumberInputViewModel viewModel = this.viewModel;
                    // Toggles isLoading unless isBusy holds FALSE, so a null isBusy value still
                    // allows it. A TRUE value becomes false, and a null or FALSE value becomes
                    // true.
                    if (viewModel != null && !Checks.areEqual(viewModel.isBusy.getValue(), Boolean.FALSE)) {
                        LiveValue isLoading = viewModel.isLoading;
                        isLoading.setValue(!Checks.areEqual(isLoading.getValue(), Boolean.TRUE));
                    }
                }
            } else {
                NumberInputViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.message.setValue(event);
                }
            }
        } else {
            NumberInputViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.pendingText.setValue(event);
            }
        }
    }
}
