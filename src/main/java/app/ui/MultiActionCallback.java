/*
 * Bundles several unrelated callbacks behind one class, with variant choosing the behaviour of
 * provideBinding and onResult, and first and second holding the objects each path casts them to.
 * As a binding provider it reports an uploaded event batch or dropped-event counts to the
 * transport event store. As a result callback it reacts to activity results from the charge
 * screens. As a completion listener it launches the in-app review flow, and as a failure listener
 * it completes a task source. Each path casts first and second without checks, so a mismatched
 * variant and argument fails with ClassCastException.
 */
package app.ui;

import androidx.activity.result.ActivityResult;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.impl.DeferredArgumentAction;
import androidx.camera.core.StatelessCallbacks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.tortazo.vpoint.R;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class MultiActionCallback implements BindingProvider, CompleteListener, ResultCallback4, com.google.android.gms.tasks.OnFailureListener {
    public final int variant;
    /**
     * Meaning depends on the path: event uploader, fragment, activity, review manager or task
     * source.
     */
    public final Object first;
    public final Object second;

    public MultiActionCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.ui.BindingProvider
    public final Object provideBinding() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                EventUploader eventUploader = (EventUploader) obj2;
                Iterable<PersistedEvent> iterable = (Iterable) obj;
                SQLiteEventStore eventStore = (SQLiteEventStore) eventUploader.eventStore;
                eventStore.getClass();
                // The batch was sent: its events are deleted from the store (an empty batch
                // deletes nothing).
                eventStore.recordSuccess(iterable);
                return null;
            default:
                EventUploader eventUploader2 = (EventUploader) obj2;
                Map<String, Integer> map = (Map) obj;
                eventUploader2.getClass();
                // Each map entry is one log source with its count of dropped events, and every
                // count is recorded under the INVALID_PAYLOD reason. An empty map records nothing.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    long intValue = entry.getValue().intValue();
                    LogEventDropped.Reason event = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = entry.getKey();
                    // The drop counts go to the uploader's metricsProvider, not its eventStore,
                    // cast to the same store type.
                    SQLiteEventStore eventStore2 = (SQLiteEventStore) eventUploader2.metricsProvider;
                    eventStore2.getClass();
                    eventStore2.recordLogEventDropped(intValue, event, key);
                }
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        int i = 0;
        int i2 = this.variant;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i2) {
            case 3:
                ChargeEkycFragment chargeEkycFragment = (ChargeEkycFragment) obj3;
                FragmentActivity fragmentActivityBase = (FragmentActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i4 = ChargeEkycFragment.INITIAL_STATE;
                AppUtils.requireParameter(chargeEkycFragment, "this$0");
                AppUtils.requireParameter(fragmentActivityBase, "$it");
                // Only result code 1005 acts, and a null result counts as no match. With 1005 the
                // deferred action is posted to the main thread after 500 ms; any other code does
                // nothing.
                if (activityResult != null && activityResult.getResultCode() == 1005) {
                    i = 1;
                }
                if (i != 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredArgumentAction(5, chargeEkycFragment, fragmentActivityBase), 500L);
                    return;
                }
                return;
            default:
                ChargeMenuActivity chargeMenuActivity = (ChargeMenuActivity) obj3;
                View v = (View) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i5 = ChargeMenuActivity.DEFAULT_INDEX;
                AppUtils.requireParameter(chargeMenuActivity, "this$0");
                AppUtils.requireParameter(v, "$v");
                int i6 = activityResult2.getResultCode();
                // Result code -1 (Activity.RESULT_OK) or 3 opens the tabbed screen. The extra
                // selects tab 0 when the clicked view was the amount-condition card and tab 1 for
                // any other view.
                if (i6 == -1 || i6 == 3) {
                    Intent startTabIntent = new Intent(chargeMenuActivity, TabbedActivity.class);
                    startTabIntent.putExtra("keyDefaultTabIndex", v.getId() != R.id.card_view_amount_condition ? 1 : 0);
                    chargeMenuActivity.startActivity(startTabIntent);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTaskComplete(CompletableTask completableTask) {
        BackendRouter backendRouter = (BackendRouter) this.first;
        HomeFragment homeFragment = (HomeFragment) this.second;
        boolean z = HomeFragment.sHomeShown;
        AppUtils.requireParameter(backendRouter, "$manager");
        AppUtils.requireParameter(homeFragment, "this$0");
        AppUtils.requireParameter(completableTask, "task");
        // Without a result nothing happens, so a failed review-info request is dropped.
        if (completableTask.hasResult()) {
            Object result = completableTask.getResult();
            AppUtils.requireExpression(result, "task.result");
            ReviewFlowResult reviewInfo = (ReviewFlowResult) result;
            Activity requireActivity = homeFragment.requireActivity();
            // The review flow starts by sending PlayCoreDialogWrapperActivity the review's pending
            // intent, the current system UI visibility flags and a result receiver that posts on
            // the manager's handler.
            Intent intent = new Intent(requireActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", ((ReviewInfo) reviewInfo).pendingIntent);
            intent.putExtra("window_flags", requireActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            Asn1OutputStream holder = new Asn1OutputStream(6);
            intent.putExtra("result_receiver", new ResultCallbackReceiver((Handler) backendRouter.delegate, holder));
            requireActivity.startActivity(intent);
            // The task is read from the holder after the activity has started; the listener is
            // then attached on the shared executor before notifyListeners is called.
            CompletableTask completableTask2 = (CompletableTask) holder.value;
            AppUtils.requireExpression(completableTask2, "manager.launchReviewFlow\u2026reActivity(), reviewInfo)");
            StatelessCallbacks listener = new StatelessCallbacks(27);
            Executor reviewExecutor = NavButtons.EXECUTOR;
            ((PendingRequests) completableTask2.extra).addRequest(new ExecutorListener(reviewExecutor, (CompleteListener) (Object) listener));
            completableTask2.notifyListeners();
        }
    }

    @Override
    public final void onFailure(Exception it) {
        // Completes the report's task: with the failure when sending failed, else with the report.
        TaskCompletionSource source = (TaskCompletionSource) this.first;
        if (it != null) {
            // The trySet calls are ignored if the task is already complete, so a second report
            // does not throw.
            source.trySetException(it);
        } else {
            source.trySetResult(this.second);
        }
    }
}
