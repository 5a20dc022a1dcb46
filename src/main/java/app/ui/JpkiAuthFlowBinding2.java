/*
 * Binds a dialog layout that contains a web view to a WebPageController view model, following the
 * data-binding pattern. Setting the view model, invalidating, or a change in an observed live
 * value sets bits in mDirtyFlags. executeBindings then takes and clears those bits and updates
 * only the views that depend on them. Two live values, visibleFlag and loading, drive the enabled
 * and visible state of the buttons and panels, and the click callbacks write back into the view
 * model. The included layout's binding is kept in step: pending checks, lifecycle owner,
 * invalidation and execution are all forwarded to it.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.tortazo.vpoint.R;

public final class JpkiAuthFlowBinding2 extends DialogBinding implements BindingOwner {
    /**
     * Eleven slots, matching the view count passed to mapBindings.
     */
    public static final TypedHolder INCLUDES = new TypedHolder(11);
    public static final SparseIntArray SPARSE;
    public final ActionDispatcher mOnClickCallback = new ActionDispatcher(this, 2);
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback4;

    static {
        String[] includedVariables = {"layout_jpki_auth_flow"};
        // The root, slot 0, includes the auth-flow layout at binding index 6, which the
        // constructor casts to LayoutJpkiAuthFlowBinding.
        INCLUDES.setArrays(0, new int[]{6}, new int[]{R.layout.layout_jpki_auth_flow}, includedVariables);

        // Views with no binding expressions are found by id and placed at indices 7 to 10.
        SPARSE = new SparseIntArray();
        SPARSE.put(R.id.webview, 7);
        SPARSE.put(R.id.layout_error, 8);
        SPARSE.put(R.id.text_error, 9);
        SPARSE.put(R.id.progress_webview, 10);
    }

    public JpkiAuthFlowBinding2(View root) {
        this(root, DataBindingBase.mapBindings(root, 11, INCLUDES, SPARSE));
    }

    private JpkiAuthFlowBinding2(View root, Object[] bindings) {
        super(null, root,
                (LayoutJpkiAuthFlowBinding) bindings[6],
                (Button) bindings[5],
                (CancelButton) bindings[3],
                (ContainerLayout) bindings[2],
                (ContainerLayout) bindings[8],
                (DelayedProgressBar) bindings[1],
                (DelayedProgressBar) bindings[10],
                (ActionButton) bindings[4],
                (ScrollBottomWebView) bindings[7]);
        // Links the included binding back to this one as its container.
        DataBindingBase included = this.scrollView;
        if (included != null) {
            included.containingBinding = this;
        }
        this.okButton.setTag(null);
        this.titleLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.headerPanel.setTag(null);
        ((ContainerLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids match the cases in handleClick: 2 toggles loading, and 1 finishes and requests
        // dismissal.
        this.mCallback3 = new IndexedClickListener(this, 2);
        this.mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any local dirty bit is set or if the included binding has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (scrollView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scrollView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelStatus(object, fieldId);
        case 1:
            return onChangeClickListener(fieldId);
        case 2:
            return onChangeAuthFlag(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatus(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WebPageController viewModel) {
        this.dialogState = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both the 0x2a and 0x2c masks, so a new view model reloads both live
            // values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WebPageController viewModel = dialogState;
        FlowViewModel clickListener = this.viewModelRef;
        boolean javaLangBooleanBoolean = false;
        boolean viewModelVisibleFlagJavaLangBooleanFalse;

        // 0x2e is the union of the two masks below. 0x2a covers visibleFlag, a new view model or a
        // full invalidation; 0x2c covers loading with the same two triggers.
        if ((dirtyFlags & 0x2eL) != 0L) {
            if ((dirtyFlags & 0x2aL) != 0L) {
                LiveValue viewModelVisibleFlag;
                if (viewModel != null) {
                    viewModelVisibleFlag = viewModel.visibleFlag;
                } else {
                    viewModelVisibleFlag = null;
                }
                // Re-registers slot 1 on the current view model's value, so replacing the view
                // model moves the observation to the new instance.
                updateLiveDataRegistration(1, viewModelVisibleFlag);
                viewModelVisibleFlagJavaLangBooleanFalse = DataBindingBase.unboxOrFalse(
                        viewModelVisibleFlag != null ? (Boolean) viewModelVisibleFlag.getValue() : null);
            } else {
                viewModelVisibleFlagJavaLangBooleanFalse = false;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                LiveValue viewModelStatus;
                if (viewModel != null) {
                    viewModelStatus = viewModel.loading;
                } else {
                    viewModelStatus = null;
                }
                updateLiveDataRegistration(2, viewModelStatus);
                javaLangBooleanBoolean = DataBindingBase.unboxOrFalse(
                        viewModelStatus != null ? (Boolean) viewModelStatus.getValue() : null);
            }
        } else {
            viewModelVisibleFlagJavaLangBooleanFalse = false;
        }

        // Hands viewModelRef to the included layout on bit 0x10 or on a full invalidation (0x20).
        if ((dirtyFlags & 0x30L) != 0L) {
            this.scrollView.setState(clickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // One value, loading, drives both the ok button's enabled state and the title's
            // visibility.
            this.okButton.setEnabled(javaLangBooleanBoolean);
            BindingAdapters.setVisible(this.titleLayout, javaLangBooleanBoolean);
        }
        // visibleFlag drives the enabled state of the title, cancel button and progress bar, and
        // also whether cancel is clickable.
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.titleLayout.setEnabled(viewModelVisibleFlagJavaLangBooleanFalse);
            this.cancelButton.setEnabled(viewModelVisibleFlagJavaLangBooleanFalse);
            this.cancelButton.setOnClickListener(mCallback3);
            this.cancelButton.setClickable(viewModelVisibleFlagJavaLangBooleanFalse);
            this.progressBar.setEnabled(viewModelVisibleFlagJavaLangBooleanFalse);
        }
        // Depends only on bit 0x20, so the listeners are attached on the first bind and after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.bindOnClick(this.titleLayout, null, this.mOnClickCallback);
            FieldListenerBindingUtils.bindListener(this.headerPanel, this.mCallback4);
        }

        // Runs after this binding has passed its current state to the included binding.
        scrollView.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone passes every mask tested in executeBindings, so
            // every view is rebound.
            mDirtyFlags = 32L;
        }
        scrollView.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeAuthFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeClickListener(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId) {
        // Both cases do nothing without a view model. Case 2 flips loading only while visibleFlag
        // is not FALSE; a null visibleFlag counts as not FALSE. Loading TRUE becomes false, and
        // null or false becomes true.
        switch (sourceId) {
        case 1: {
            WebPageController viewModel = dialogState;
            if (viewModel != null) {
                viewModel.finishedState.setValue(ActionEvent.instance);
                viewModel.dismissRequested.setValue(Boolean.TRUE);
            }
            break;
        }
        case 2: {
            WebPageController viewModel = dialogState;
            if (viewModel != null && !RuntimeChecks.areEqual(viewModel.visibleFlag.getValue(), Boolean.FALSE)) {
                LiveValue viewModelLoading = viewModel.loading;
                viewModelLoading.setValue(!RuntimeChecks.areEqual(viewModelLoading.getValue(), Boolean.TRUE));
            }
            break;
        }
        }
    }
}
