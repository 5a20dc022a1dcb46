/*
 * Routes LiveData-style values to a SplashActivity, choosing the handler by the kind given at
 * construction.
 */
package app.ui;

import kotlin.Unit;

import com.tortazo.vpoint.ui.splash.SplashActivity;

public final class SplashCallback implements ResultCallback6 {
    /**
     * Selects the branch in onChanged: 0 forwards a Boolean result, 1 forwards a Unit event,
     * anything else handles a Boolean flag.
     */
    public final int kind;
    public final SplashActivity out;

    public SplashCallback(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.out = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        SplashActivity splashActivity = this.out;
        switch (i) {
            case 0:
                SplashActivity.handleResult(splashActivity, (Boolean) obj);
                return;
            case 1:
                // The Unit payload only confirms the type; handleEvent gets just the activity.
                Unit unitValue = (Unit) obj;
                SplashActivity.handleEvent(splashActivity);
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i2 = SplashActivity.FLAG_DEFAULT;
                KotlinSupport.checkNotNullParameter(splashActivity, "this$0");
                // A false value sets forceStart on the activity; true leaves it unchanged.
                if (!bool2.booleanValue()) {
                    splashActivity.forceStart = true;
                    return;
                }
                return;
        }
    }
}
