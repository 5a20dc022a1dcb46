package app.ui;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The framework's activity stop methods, looked up once by reflection, that a recreation uses to
 * stop the old activity before it is recreated: the form with a reason (newer releases) and the
 * one without. Either is null where the platform has no such method.
 */
public final class ActivityRecreator {
    public static final Method stopWithReasonMethod = findStop(IBinder.class, Boolean.TYPE, String.class);
    public static final Method stopMethod = findStop(IBinder.class, Boolean.TYPE);

    private ActivityRecreator() {
    }

    private static Method findStop(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
