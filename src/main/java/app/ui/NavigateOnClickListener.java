/*
 * Click callback for PointExchangeFragment that starts another activity from the fragment's host
 * activity. Target 0 opens PointHistoryActivity, and any other value opens PointDetailActivity.
 * invoke expects a View and returns ActionEvent.instance.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.view.View;

public final class NavigateOnClickListener extends FunctionBase implements SuspendFunction2 {
    public final int target;
    public final PointExchangeFragment fragment;

    public NavigateOnClickListener(PointExchangeFragment pointExchangeFragment, int target) {
        super(1);
        this.target = target;
        this.fragment = pointExchangeFragment;
    }

    @Override // app.ui.SuspendFunction2
    public final Object invoke(Object obj) {
        ActionEvent voidResult = ActionEvent.instance;
        // Both branches do the same thing; onNavigateClick does the target-specific work.
        switch (this.target) {
            case 0:
                onNavigateClick((View) obj);
                return voidResult;
            default:
                onNavigateClick((View) obj);
                return voidResult;
        }
    }

    public final void onNavigateClick(View view) {
        switch (this.target) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                Fragment fragmentBase = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so a click must arrive while it is attached.
                fragmentBase.startActivity(new Intent(fragmentBase.requireActivity(), PointHistoryActivity.class));
                return;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                Fragment fragmentBase2 = this.fragment;
                fragmentBase2.startActivity(new Intent(fragmentBase2.requireActivity(), PointDetailActivity.class));
                return;
        }
    }
}
