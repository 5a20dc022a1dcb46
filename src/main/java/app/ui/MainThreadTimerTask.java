package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.DeferredAction;

import java.util.TimerTask;

/**
 * Runs on the Timer thread, so the real work is posted to the main looper, where UI work must run.
 */
public final class MainThreadTimerTask extends TimerTask {
    public static final int TASK_TYPE_DEFAULT = 0;
    public final int taskType;
    public final Object payload;

    public MainThreadTimerTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Type 0 expects a HomeFragment payload and any other type expects a Callback. A
        // mismatched payload throws ClassCastException.
        if (taskType == TASK_TYPE_DEFAULT) {
            new Handler(Looper.getMainLooper()).post(new SwipeAnimationTask((HomeFragment) this.payload, 5));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new DeferredAction((Callback) this.payload, 10));
    }
}
