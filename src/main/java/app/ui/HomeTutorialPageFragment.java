/*
 * Shows one page of the home tutorial. onCreateView inflates the page layout through data binding
 * and keeps the binding in a field. onViewCreated then picks a raw animation and a string by page
 * number and puts them into the binding's container and title views. The binding must already be
 * set by onCreateView when onViewCreated runs, or an uninitialized-property exception is thrown.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

public final class HomeTutorialPageFragment extends Fragment {

    /**
     * Page number fixed at construction; it alone decides which animation and text the page shows.
     */
    public final int page;

    public TextBindingBase binding;

    public HomeTutorialPageFragment(int i) {
        this.page = i;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int animationRes;
        int textRes;
        RuntimeChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextBindingBase currentBinding = this.binding;
        if (currentBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Data-bound expressions in the layout update with this fragment's view as lifecycle owner.
        currentBinding.setLifecycleOwner(getViewLifecycleOwner());
        int pageIndex = this.page;
        // Pages 1, 2 and 3 choose pay, charge and collect; any other number, such as 0 or 4, falls
        // through to the notification content. For example, page 2 gives animation_charge with
        // home_tutorial_charge.
        if (pageIndex != 1) {
            if (pageIndex != 2) {
                if (pageIndex != 3) {
                    animationRes = R.raw.animation_notification;
                    textRes = R.string.home_tutorial_notification;
                } else {
                    animationRes = R.raw.animation_collect;
                    textRes = R.string.home_tutorial_collect;
                }
            } else {
                animationRes = R.raw.animation_charge;
                textRes = R.string.home_tutorial_charge;
            }
        } else {
            animationRes = R.raw.animation_pay;
            textRes = R.string.home_tutorial_pay;
        }
        TextBindingBase animationBinding = this.binding;
        if (animationBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding is read again before each use, and each read repeats the same null check.
        animationBinding.container.setAnimation(animationRes);
        TextBindingBase titleBinding = this.binding;
        if (titleBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        titleBinding.titleView.setText(getString(textRes));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RuntimeChecks.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent defaultComponent = BindingDefaults.component;
        // The binding is stored before its root is returned, so onViewCreated can reach the same
        // views.
        View root = (this.binding = (TextBindingBase) BindingInflater.obtain(layoutInflater, R.layout.fragment_home_tutorial_page, viewGroup,
                false, R.layout.fragment_home_tutorial_page,
                "inflate(\n            inf\u2026          false\n        )")).root;
        RuntimeChecks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
