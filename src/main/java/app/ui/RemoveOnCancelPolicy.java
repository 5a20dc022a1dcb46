/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, when
 * the class loads. Any Throwable during the lookup leaves removeOnCancelPolicy null, so users must
 * check for null before invoking it.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicy {
    public static final Method removeOnCancelPolicy;

    static {
        Method setRemoveOnCancelPolicyMethod = null;
        try {
            setRemoveOnCancelPolicyMethod =
                    ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable t) {
        }
        removeOnCancelPolicy = setRemoveOnCancelPolicyMethod;
    }
}
