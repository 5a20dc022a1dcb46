/*
 * Forwards activity pause and resume events to the Adjust SDK so it can track sessions, calling
 * Adjust.onPause and Adjust.onResume. The other lifecycle callbacks only check that their
 * arguments are non-null. Nothing is reported until an instance is registered with the
 * Application.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

public final class AdjustActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        // Pairs with Adjust.onResume below, so the SDK sees the foreground period of each activity
        // start and end.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkNotNullParameter(activity, "activity");
        // outState is checked too because the platform always passes a bundle here, unlike
        // savedInstanceState in onActivityCreated, which may be null and is left unchecked.
        Checks.checkNotNullParameter(outState, "outState");
    }
}
