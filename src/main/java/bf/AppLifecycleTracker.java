package bf;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ui.ActivityCallback;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public int state = 4;
    public int startedCount = 1;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        if (--startedCount == 0) {
            state = 1;
            if (activity instanceof ActivityCallback) {
                ((ActivityCallback) activity).clearSessionTimers();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        if (state == 4) {
            state = 3;
            return;
        }
        startedCount++;
        if (startedCount == 1) {
            state = 2;
        } else if (startedCount > 1) {
            state = 3;
        }
        if (state == 2 && (activity instanceof ActivityCallback))
            ((ActivityCallback) activity).syncSessionState();
    }
}
