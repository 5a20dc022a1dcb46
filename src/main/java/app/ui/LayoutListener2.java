/*
 * Global-layout callback that runs only while the view model's keyboardFlag is 2. It judges from
 * the root view's visible display frame whether the soft keyboard is shown and publishes the
 * result to keyboardVisible. When the keyboard is shown and the fragment's hasError is false, it
 * measures how far the lower part of the anchor text view reaches below the saved windowHeight. It
 * posts that overflow to offsetLiveData and sets hasError, so later layouts skip the measurement.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View anchorView;
    public final BaseChargeFragment owner;
    public final View rootView;

    public LayoutListener2(BaseChargeFragment baseChargeFragment, View view, TextView textView) {
        this.owner = baseChargeFragment;
        this.rootView = view;
        this.anchorView = textView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        BaseChargeFragment baseChargeFragment = this.owner;
        Integer num = (Integer) baseChargeFragment.getViewModel().keyboardFlag.getValue();
        // A null flag or any value other than 2 leaves keyboardVisible and the offset untouched.
        if (num != null && num.intValue() == 2) {
            Rect rect = new Rect();
            View view = this.rootView;
            view.getWindowVisibleDisplayFrame(rect);
            Rect rect2 = new Rect();
            view.getWindowVisibleDisplayFrame(rect2);
            // The keyboard counts as shown when it covers at least 15% of the root view.
            if (((double) (view.getRootView().getHeight() - rect2.bottom)) >= view.getRootView().getHeight() * 0.15d) {
                baseChargeFragment.getViewModel().keyboardVisible.setValue(Boolean.TRUE);
                // Once an offset has been posted, hasError stays true, so later layouts only
                // update visibility.
                if (baseChargeFragment.hasError) {
                    return;
                }
                int i = baseChargeFragment.getViewModel().windowHeight;
                int[] iArr = new int[2];
                View view2 = this.anchorView;
                view2.getLocationOnScreen(iArr);
                // Example: anchor top 1500, height 100 (75 used), anchorOffset 20 gives 1595; with
                // windowHeight 1400 the posted overflow is 195.
                int i2 = iArr[1] + (int) (view2.getHeight() * 0.75d) + baseChargeFragment.getViewModel().anchorOffset;
                if (i2 <= i) {
                    // No overlap resets selectedAmount to 0 but posts nothing and leaves hasError
                    // false.
                    baseChargeFragment.selectedAmount = 0;
                } else {
                    baseChargeFragment.selectedAmount = Integer.valueOf(i2 - i);
                    SharedViewModel viewModel = baseChargeFragment.getViewModel();
                    viewModel.offsetLiveData.postValue(baseChargeFragment.selectedAmount);
                    baseChargeFragment.hasError = true;
                }
            } else {
                baseChargeFragment.getViewModel().keyboardVisible.setValue(Boolean.FALSE);
            }
        }
    }
}
