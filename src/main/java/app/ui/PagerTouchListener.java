/*
 * Pauses the dialog's auto-advance timer while a finger is down or moving on the pager, and
 * restarts it sized to the item count on release or any other action. Release also performs a
 * click on the pager. Returning false leaves the event to the pager, so swiping still works.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Timer;

public final class PagerTouchListener implements View.OnTouchListener {

    public final ViewPager2 view;
    public final StartPointDialog owner;
    public final List pagerItems;

    public PagerTouchListener(ViewPager2 view, StartPointDialog owner, List pagerItems) {
        this.view = view;
        this.owner = owner;
        this.pagerItems = pagerItems;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int dialogState = StartPointDialog.initialPage;
        ViewPager2 panel = this.view;
        RuntimeChecks.checkParameterIsNotNull(panel, "$this_run");
        StartPointDialog dialog = this.owner;
        RuntimeChecks.checkParameterIsNotNull(dialog, "this$0");
        List pagerItems = this.pagerItems;
        RuntimeChecks.checkParameterIsNotNull(pagerItems, "$pagerItems");
        // A null event gives a null action, which falls to the restart branch.
        Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
        // Action 1 is ACTION_UP; 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        if (action == null || action.intValue() != 1) {
            if ((action != null && action.intValue() == 0) || (action != null && action.intValue() == 2)) {
                TimedRefresher viewModel = dialog.viewModel;
                if (viewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Timer timer = viewModel.timer;
                if (timer != null) {
                    // cancel stops further runs and purge drops the cancelled tasks from the
                    // timer's queue before the reference is cleared.
                    timer.cancel();
                    timer.purge();
                }
                viewModel.timer = null;
            } else {
                // Every remaining action, such as ACTION_CANCEL, restarts the timer the same way
                // as a release.
                TimedRefresher viewModel = dialog.viewModel;
                if (viewModel == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.startTimer(pagerItems.size());
            }
        } else {
            // Calling performClick on release lets click listeners and accessibility services see
            // the tap.
            panel.performClick();
            TimedRefresher viewModel2 = dialog.viewModel;
            if (viewModel2 == null) {
                RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel2.startTimer(pagerItems.size());
        }
        // Never consumes the event.
        return false;
    }
}
