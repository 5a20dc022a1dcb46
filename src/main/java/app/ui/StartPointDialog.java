/*
 * Shows a two-page pager inside a dialog and drives it with an activity-scoped TimedRefresher.
 * onCreateView fetches TimedRefresher and SharedViewModel from the activity's ViewModelProvider,
 * inflates the binding and styles the dialog window. onViewCreated depends on the binding and
 * viewModel that onCreateView set. It binds the refresher, observes the refresher's five counters
 * and the shared LiveData, fills the pager and its dots, and starts the timer with the page count.
 * Touches on the pager pause and restart that timer, and onDestroy cancels it.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

import java.util.List;
import java.util.Timer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public final class StartPointDialog extends DialogFragmentBase {
    public static final int initialPage = 0;
    public DialogPagerIncludeBinding binding;
    public SharedViewModel sharedViewModel;
    /**
     * Set in onCreateView; its timer is started in onViewCreated, paused and restarted by touches,
     * and stopped in onDestroy.
     */
    public TimedRefresher viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinSupport.checkParameterIsNotNull(inflater, "inflater");
        FragmentActivity activity = requireActivity();
        // Both view models are scoped to the activity, so the same instances outlive this dialog
        // and are shared with other fragments of that activity.
        this.viewModel = (TimedRefresher) new ViewModelProvider(activity, ActivityOwnerSource.activityOwner(activity, "requireActivity()"))
                .get(TimedRefresher.class);
        FragmentActivity activity2 = requireActivity();
        this.sharedViewModel = (SharedViewModel) new ViewModelProvider(activity2, ActivityOwnerSource.activityOwner(activity2, "requireActivity()"))
                .get(SharedViewModel.class);
        BindingComponent defaultComponent = BindingDefaults.component;
        // Inflated with attachToRoot false; the root returned at the end is what the dialog then
        // displays.
        this.binding = (DialogPagerIncludeBinding) BindingInflater.obtain(inflater, R.layout.dialog_pager_include, container, false,
                R.layout.dialog_pager_include, "inflate(inflater, R.layo\u2026nclude, container, false)");
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the inflated layout's own background
                // shows around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            // Taps outside the dialog no longer dismiss it; back-press cancellation is not changed
            // here.
            dialog3.setCanceledOnTouchOutside(false);
        }
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        // Each time the view is created, the current getBffLastResponseAt value is copied into the
        // lastTidLinkInductionAt setting.
        UserPreferences.saveSetting("lastTidLinkInductionAt", UserPreferences.getBffLastResponseAt());
        DialogPagerIncludeBinding dialogPagerIncludeBinding = this.binding;
        if (dialogPagerIncludeBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
        }
        View root = dialogPagerIncludeBinding.root;
        KotlinSupport.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        // Relies on onCreateView having assigned viewModel. cancel stops further runs, purge
        // removes cancelled tasks from the timer's queue, and nulling the field drops the
        // reference before the fragment is torn down.
        TimedRefresher timedRefresher = this.viewModel;
        if (timedRefresher == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        Timer timer = timedRefresher.timer;
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timedRefresher.timer = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinSupport.checkParameterIsNotNull(view, "view");
        DialogPagerIncludeBinding dialogPagerIncludeBinding = this.binding;
        if (dialogPagerIncludeBinding == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
        }
        // Hands this dialog to the layout's bindings so expressions in the layout can reach it.
        dialogPagerIncludeBinding.setFragment(this);
        DialogPagerIncludeBinding dialogPagerIncludeBinding2 = this.binding;
        if (dialogPagerIncludeBinding2 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
        }
        TimedRefresher timedRefresher = this.viewModel;
        if (timedRefresher == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        // Sets the binding variable and schedules a rebind
        DialogPagerIncludeBindingImpl bindingImpl = (DialogPagerIncludeBindingImpl) dialogPagerIncludeBinding2;
        bindingImpl.item = timedRefresher;
        synchronized (bindingImpl) {
            // Bit 1 marks the item variable as changed; dirtyFlags is updated under the binding
            // object's own lock.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(10);
        bindingImpl.requestRebind();
        TimedRefresher timedRefresher2 = this.viewModel;
        if (timedRefresher2 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // though the activity-scoped refresher lives on. The six handlers get the distinct indexes
        // 0 to 5.
        timedRefresher2.sentCount.observe(viewLifecycleOwner, new FragmentActionHandler(this, 0));
        TimedRefresher timedRefresher3 = this.viewModel;
        if (timedRefresher3 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        timedRefresher3.receivedCount.observe(viewLifecycleOwner2, new FragmentActionHandler(this, 1));
        TimedRefresher timedRefresher4 = this.viewModel;
        if (timedRefresher4 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        timedRefresher4.errorCount.observe(viewLifecycleOwner3, new FragmentActionHandler(this, 2));
        TimedRefresher timedRefresher5 = this.viewModel;
        if (timedRefresher5 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        timedRefresher5.retryCount.observe(viewLifecycleOwner4, new FragmentActionHandler(this, 3));
        TimedRefresher timedRefresher6 = this.viewModel;
        if (timedRefresher6 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        timedRefresher6.droppedCount.observe(viewLifecycleOwner5, new FragmentActionHandler(this, 4));
        SharedViewModel homeViewModel = this.sharedViewModel;
        if (homeViewModel == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        homeViewModel.liveData.observe(viewLifecycleOwner6, new FragmentActionHandler(this, 5));
        // Two pages, each holding a title, a description and a drawable id; the size of this list
        // sets the timer argument and the number of indicator dots.
        List pages = AppUtils.listOf(new PagerItem[]{new PagerItem(getString(R.string.tpoint_start_title_1), getString(R.string.tpoint_start_description_1), Integer.valueOf(R.drawable.start_new_point_page1)), new PagerItem(getString(R.string.tpoint_start_title_2), getString(R.string.tpoint_start_description_2), Integer.valueOf(R.drawable.start_new_point_page2))});
        DialogPagerIncludeBinding dialogPagerIncludeBinding4 = this.binding;
        if (dialogPagerIncludeBinding4 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager2 pagerView = dialogPagerIncludeBinding4.icon;
        FragmentManager childFragmentManager = getChildFragmentManager();
        KotlinSupport.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        KotlinSupport.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        // Pages are built with the child fragment manager and this fragment's lifecycle, so the
        // page fragments belong to this dialog rather than to the activity.
        pagerView.setAdapter(new PagerItemAdapter(childFragmentManager, lifecycle, pages));
        // Index 6 continues the sequence of handler indexes used for the observers above.
        pagerView.registerOnPageChangeCallback(new CompositePageChangeListener(this, 6));
        // ViewPager2 keeps its scrolling RecyclerView as child 0, so this listener sees touches
        // before any paging happens.
        pagerView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent motionEvent) {
                KotlinSupport.checkExpressionValueIsNotNull(motionEvent, "motionEvent");
                int action = motionEvent.getAction();
                // Action 0 (down) pauses the timer, and 1 (up) or 3 (cancel) restarts it with the
                // page count. Action 2 (move) and any other action leave the timer as it is.
                if (action != 0) {
                    if (action != 2 && (action == 3 || action == 1)) {
                        TimedRefresher timedRefresher7 = StartPointDialog.this.viewModel;
                        if (timedRefresher7 == null) {
                            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                        }
                        timedRefresher7.startTimer(pages.size());
                    }
                } else {
                    TimedRefresher timedRefresher8 = StartPointDialog.this.viewModel;
                    if (timedRefresher8 == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
                    }
                    timedRefresher8.cancelTimer();
                }
                // Returning true stops the child from handling the event itself, so this manual
                // forward to the pager is the only handling the touch gets.
                pagerView.onTouchEvent(motionEvent);
                return true;
            }
        });
        DialogPagerIncludeBinding dialogPagerIncludeBinding5 = this.binding;
        if (dialogPagerIncludeBinding5 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("binding");
        }
        LinearLayout linearLayout = dialogPagerIncludeBinding5.pagerIndex;
        KotlinSupport.checkExpressionValueIsNotNull(linearLayout, "binding.pagerIndex");
        int childCount = pages.size();
        // Starts at 1 because the layout already holds one dot at index 0, and every new dot
        // copies that dot's layout params; with two pages, one dot is added, giving two.
        for (int i = 1; i < childCount; i++) {
            Context context = linearLayout.getContext();
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(linearLayout.getChildAt(0).getLayoutParams());
            imageView.setImageResource(R.drawable.icon_include_oval_fill);
            linearLayout.addView(imageView);
        }
        TimedRefresher timedRefresher7 = this.viewModel;
        if (timedRefresher7 == null) {
            KotlinSupport.throwUninitializedPropertyAccessException("viewModel");
        }
        // First start of the timer, done only after the adapter, listeners and dots are in place.
        timedRefresher7.startTimer(pages.size());
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window fills the available
                // width and its height fits the content.
                window.setLayout(-1, -2);
            }
        }
    }
}
