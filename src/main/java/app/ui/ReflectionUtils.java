package app.ui;

import java.lang.reflect.Method;

/**
 * Calls a no-argument method of an object by name (found in its class or a superclass, hidden ones
 * too) and hands back its result, or the given default when the method is missing or fails.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object invokeMethod(Object object, String methodName, Object defaultValue) {
        try {
            Method method = ReflectUtils.findMethod(object, methodName);
            return method.invoke(object);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
