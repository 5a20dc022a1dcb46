/*
 * Records layout-dependent positions into a SharedViewModel after each global layout pass, with
 * kind choosing the source. For kind 0, target must be a ChargeFragment and context its
 * FragmentChargeBinding. For any other kind, target must be a View and context a HomeActivity. A
 * wrong pairing fails at the casts.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;
    public final Object context;

    public LayoutListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.context = obj2;
    }

    //  0: keeps the ChargeFragment's scroll position, otherwise: keeps the view's Y on screen for HomeActivity

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                ChargeFragment fragment = (ChargeFragment) this.target;
                FragmentChargeBinding binding = (FragmentChargeBinding) this.context;
                int i = ChargeFragment.DEFAULT_INDEX;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                KotlinSupport.checkNotNullParameter(binding, "$this_run");
                SharedViewModel homeViewModel = fragment.sharedViewModel;
                if (homeViewModel != null) {
                    // Stores the scroll view's current vertical offset. It throws if the
                    // fragment's sharedViewModel was never set.
                    homeViewModel.scrollY = binding.scrollView.getScrollY();
                    return;
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
            }
            default: {
                View view = (View) this.target;
                HomeActivity activity = (HomeActivity) this.context;
                int i2 = HomeActivity.DEFAULT_REQUEST_INDEX;
                KotlinSupport.checkNotNullParameter(view, "$this_run");
                KotlinSupport.checkNotNullParameter(activity, "this$0");
                // getLocationOnScreen fills x then y, so index 1 is the view's top edge in screen
                // coordinates; only that is kept.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                SharedViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    viewModel.locationY = location[1];
                    return;
                } else {
                    KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
