/*
 * Shows a full-screen, non-cancellable dialog that pages through a four-entry tutorial in a
 * ViewPager2 with a dot indicator. onCreateView inflates the binding and obtains the view model,
 * and onViewCreated relies on both when it wires the skip and next buttons, the pager adapter, the
 * page callback and the indicator. The first page shown is the index saved in UserPreferences.
 * completeTutorial marks the tutorial as done, stores the final index, resends the push token
 * through the view model, runs the done listener and dismisses the dialog. binding and viewModel
 * stay null until onCreateView runs, and each use throws through AppUtils.throwUninitialized if
 * they are missing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.camera.core.impl.MultiCallback;

import com.tortazo.vpoint.R;

import java.util.List;
import androidx.activity.result.ActivityResultLauncher;

public final class HomeTutorialDialog extends DialogFragmentBase {
    public BaseDetailBinding binding;
    public FrameContainer viewModel;
    public View rootView;
    public final View.OnClickListener onDoneClickListener;
    public final List tutorialPages;
    public final ActivityResultLauncher activityLauncher;
    public static final int startIndex = 0;

    public HomeTutorialDialog(ViewClickHandler2 viewClickHandler2) {
        this.onDoneClickListener = viewClickHandler2;
        // Page entries in display order, four in total.
        this.tutorialPages = AppUtils.listOf(new DelegateHolder[]{BiometricsFactory.INSTANCE, SingletonFactory.INSTANCE, DefaultStateFactory.INSTANCE, DefaultBindingFactory.INSTANCE});
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called during fragment initialization, before the fragment is created.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityContract(1), new MultiCallback(this, 19));
        AppUtils.checkExpressionValue(registerForActivityResult, "registerForActivityResul\u2026utorial(view) }\n        }");
        this.activityLauncher = registerForActivityResult;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameter(layoutInflater, "inflater");
        DefaultsHolder defaultsHolder = DefaultsSource.INSTANCE;
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        this.binding = (BaseDetailBinding) LayoutInflaterBinder.inflate(layoutInflater, R.layout.fragment_home_tutorial, viewGroup, false, R.layout.fragment_home_tutorial, "inflate(\n            inf\u2026          false\n        )");
        // viewModel is obtained through a ContextHolder built on this fragment and a new
        // SessionCleaner.
        ContextHolder appFontUtils = new ContextHolder(this, new SessionCleaner());
        this.viewModel = appFontUtils.get(FrameContainer.class);
        BaseDetailBinding baseDetailBinding = this.binding;
        if (baseDetailBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        if (baseDetailBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        // Binding observers follow the view lifecycle, so they stop when the view is destroyed
        // rather than when the fragment is.
        baseDetailBinding.setLifecycleOwner(getViewLifecycleOwner());
        FrameContainer frameContainer = this.viewModel;
        if (frameContainer == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        // Runs only after the null check, so bindViewModel always receives an initialized view
        // model.
        bindViewModel(frameContainer);
        BaseDetailBinding baseDetailBinding2 = this.binding;
        if (baseDetailBinding2 != null) {
            View view = baseDetailBinding2.root;
            AppUtils.checkExpressionValue(view, "binding.root");
            return view;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        Window window;
        Window window2;
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT for both width and height, making the dialog window fill the
            // screen.
            window2.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // A transparent window background lets the layout's own background and rounded edges
            // show instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseDetailBinding baseDetailBinding = this.binding;
        if (baseDetailBinding == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        baseDetailBinding.setLifecycleOwner(getViewLifecycleOwner());
        BaseDetailBinding baseDetailBinding2 = this.binding;
        if (baseDetailBinding2 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        TextView textView = baseDetailBinding2.tvSkip;
        AppUtils.checkExpressionValue(textView, "binding.tvSkip");
        // Skip and next share the ClickHandler9 type and are told apart by ids 0 and 1.
        AppUtils.setOnSafeClickListener(textView, new ClickHandler9(this, 0));
        BaseDetailBinding baseDetailBinding3 = this.binding;
        if (baseDetailBinding3 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        TextView textView2 = baseDetailBinding3.tvNext;
        AppUtils.checkExpressionValue(textView2, "binding.tvNext");
        AppUtils.setOnSafeClickListener(textView2, new ClickHandler9(this, 1));
        BaseDetailBinding baseDetailBinding4 = this.binding;
        if (baseDetailBinding4 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        // Swiping is disabled, so the page changes only through code such as setCurrentItem.
        baseDetailBinding4.bottomBar.setUserInputEnabled(false);
        BaseDetailBinding baseDetailBinding5 = this.binding;
        if (baseDetailBinding5 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        PagerItemAdapter pagerItemAdapter = new PagerItemAdapter(this);
        baseDetailBinding5.bottomBar.setAdapter(pagerItemAdapter);
        BaseDetailBinding baseDetailBinding6 = this.binding;
        if (baseDetailBinding6 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        CompositePageChangeListener pageChangeHandler = new CompositePageChangeListener(this, 4);
        // The callback registered here receives page changes, including the initial setCurrentItem
        // below.
        baseDetailBinding6.bottomBar.registerOnPageChangeCallback(pageChangeHandler);
        BaseDetailBinding baseDetailBinding7 = this.binding;
        if (baseDetailBinding7 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        baseDetailBinding7.bottomBar.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        BaseDetailBinding baseDetailBinding8 = this.binding;
        if (baseDetailBinding8 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        // The indicator's tabs are plain dots: nothing to configure per tab.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurator = (tab, position) -> { };
        IndexAdapter indicatorLayout = baseDetailBinding8.headerLayout;
        ViewPager2 tutorialPager = baseDetailBinding8.bottomBar;
        // attach() links the indicator to the pager, creating one tab per adapter page and keeping
        // the selection in sync.
        new TabLayoutMediator(indicatorLayout, tutorialPager, tabConfigurator).attach();
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        Integer valueOf = UserPreferences.getIndexHomeTutorialDisplayed();
        // No saved index means a first run, which starts on page 0.
        int intValue = valueOf == null ? 0 : valueOf.intValue();
        BaseDetailBinding baseDetailBinding9 = this.binding;
        if (baseDetailBinding9 == null) {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
        // false jumps straight to the saved page without a scroll animation.
        baseDetailBinding9.bottomBar.setCurrentItem(intValue, false);
        // Back and outside touches cannot close the dialog until completeTutorial turns cancelling
        // back on.
        setCancelable(false);
    }

    public final void completeTutorial(View view) {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        UserPreferences.saveBooleanSetting("isHomeTutorialDisplayed", true);
        // The value 4 equals the number of entries in tutorialPages, one past the last page index.
        UserPreferences.saveIntSetting(4, "indexHomeTutorialDisplayed");
        String setting = UserPreferences.getSetting("pushFcmToken");
        AuthViewModel authViewModel = this.viewModel;
        if (authViewModel == null) {
            AppUtils.throwUninitialized("viewModel");
            throw null;
        }
        authViewModel.resendFcmToken(setting);
        setCancelable(true);
        // The done listener runs before dismiss, while the dialog is still attached.
        this.onDoneClickListener.onClick(view);
        dismiss();
    }
}
