/*
 * Reacts to index changes for HomeFragment. It enables the menu only at index 0. When the index
 * differs from the stored count, it collapses the bottom sheet unless the sheet is being dragged.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateListener implements BitmapPoolHolder {
    public final HomeFragment owner;

    public SheetStateListener(HomeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onIndexChanged(int index) {
        boolean z = HomeFragment.sHomeShown;
        HomeFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AuthScreenBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z2 = index == 0;
        binding.menuHost.setEnabled(z2);
        // Repeating the same index leaves the sheet untouched.
        if (fragment.visibleItemCount != index) {
            BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
            // State 1 is BottomSheetBehavior.STATE_DRAGGING; otherwise the sheet is set to 4,
            // STATE_COLLAPSED, and that state is recorded.
            if (bottomSheetBehavior.getState() != 1) {
                bottomSheetBehavior.setState(4);
                fragment.hiddenState = 4;
            }
        }
        // Stored on every call, so the next call compares against this index.
        fragment.visibleItemCount = index;
    }
}
