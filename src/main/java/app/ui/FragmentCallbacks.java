/*
 * Receives callbacks for a HomeActivity and writes the results into that activity's fields. As an
 * activity-result callback, kind 1 dismisses the dialog of the last HomeFragment and any other
 * kind sends a Boolean to the view model's event. As a fragment-result listener it updates
 * canGoBack. As a ViewPager2 transformer it stacks pages and records page ids in the activity's
 * "last…" fields, where -999 means not yet recorded. It then uses the recorded id to hide or show
 * one page.
 */
package app.ui;

import androidx.activity.result.ActivityResult;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FragmentCallbacks implements ViewPager2.PageTransformer, ResultCallback4, FragmentResultListener {
    public final int kind;
    public final HomeActivity owner;

    public FragmentCallbacks(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.owner = homeActivity;
    }

    @Override // app.ui.ResultCallback4
    public final void onResult(Object obj) {
        int kind = this.kind;
        HomeActivity homeActivity = this.owner;
        switch (kind) {
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Keeps only HomeFragment instances, in the fragment manager's order, and takes
                // the last one. With none present, nothing is dismissed.
                List fragments = homeActivity.getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
                Iterable iterable = (Iterable) fragments;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof HomeFragment) {
                        arrayList.add(next);
                    }
                }
                Object lastFragment = null;
                if (!arrayList.isEmpty()) {
                    lastFragment = arrayList.get(arrayList.size() - 1);
                }
                HomeFragment homeFragment = (HomeFragment) lastFragment;
                if (homeFragment != null) {
                    GpayDialog dialogFragmentBase = homeFragment.dialog;
                    // The fragment may have no dialog open, in which case nothing happens.
                    if (dialogFragmentBase != null) {
                        dialogFragmentBase.dismiss();
                    }
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                SharedViewModel sharedViewModel = homeActivity.viewModel;
                // The activity's viewModel must be set before this result arrives. Otherwise an
                // uninitialized-property exception is thrown.
                if (sharedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // A null result fails this check instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "result");
                boolean booleanValue = bool.booleanValue();
                sharedViewModel.event.setValue(booleanValue);
                return;
            }
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        HomeActivity homeActivity = this.owner;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        // The request key is not used. A bundle without "isChargeEnable" gives false, since
        // Bundle.getBoolean returns false by default.
        homeActivity.canGoBack = bundle.getBoolean("isChargeEnable");
    }

    // Stacks pages behind each other while swiping and hides the tracked page depending on the binding state.
    @Override // ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        HomeActivity homeActivity = this.owner;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // A page left of center is shifted back by its own slide and pushed below the others. For
        // example, width 1080 at position -0.5 gives translationX 540, so it stays put while the
        // next page covers it.
        if (position < 0.0f) {
            view.setTranslationX(-(view.getWidth() * position));
            view.setTranslationZ(-1.0f);
        } else {
            view.setTranslationX(0.0f);
            view.setTranslationZ(0.0f);
        }
        // Float equality means only an exact position match records an id. The -999 check keeps
        // only the first match, and later calls never overwrite it.
        if (position == homeActivity.swipeOffsetX && homeActivity.lastFragmentIndex == -999) {
            homeActivity.lastFragmentIndex = view.getId();
        }
        if (position == homeActivity.swipeThreshold && homeActivity.lastCategoryIndex == -999) {
            homeActivity.lastCategoryIndex = view.getId();
        }
        if (position == homeActivity.swipeVelocity && homeActivity.lastPosition == -999) {
            homeActivity.lastPosition = view.getId();
        }
        // Applies only to the page recorded in lastCategoryIndex. State 2 hides it, and state 1
        // shows it. State 0 hides it only when pendingAction is 2. Any other case leaves its alpha
        // unchanged.
        if (view.getId() == homeActivity.lastCategoryIndex) {
            ActivityHomeBinding abstractLayoutBinding = homeActivity.binding;
            if (abstractLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (abstractLayoutBinding.resourceBinding.getScrollState() == 2) {
                view.setAlpha(0.0f);
                return;
            }
            ActivityHomeBinding abstractLayoutBinding2 = homeActivity.binding;
            if (abstractLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (abstractLayoutBinding2.resourceBinding.getScrollState() == 1) {
                view.setAlpha(1.0f);
                return;
            } else {
                ActivityHomeBinding abstractLayoutBinding3 = homeActivity.binding;
                if (abstractLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (abstractLayoutBinding3.resourceBinding.getScrollState() == 0 && homeActivity.pendingAction == 2) {
                    view.setAlpha(0.0f);
                    return;
                } else {
                    return;
                }
            }
        }
        // Every other page is made fully opaque, undoing any earlier hiding after a recorded id
        // changes.
        view.setAlpha(1.0f);
    }
}
