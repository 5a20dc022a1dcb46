/*
 * Gives a scroll factor for a ViewConfiguration, read through a method looked up once by
 * reflection on API level 25 only, and otherwise taken from the theme's listPreferredItemHeight
 * attribute as a pixel dimension, or 0 if the theme does not resolve it.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class ScrollFactorUtil {

    public static final Method scaledScrollFactorMethod;

    static {
        Method method = null;
        if (Build.VERSION.SDK_INT == 25) {
            try {
                method = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
                // hidden method not available; the theme fallback is used
            }
        }
        scaledScrollFactorMethod = method;
    }

    public static float getScrollFactor(ViewConfiguration configuration, Context context) {
        // The SDK check passes on later levels too, but the method is only looked up on 25, so
        // elsewhere it is null and the theme path runs.
        if (Build.VERSION.SDK_INT >= 25 && scaledScrollFactorMethod != null) {
            try {
                return (int) scaledScrollFactorMethod.invoke(configuration);
            } catch (Exception e) {
                // fall through to the theme attribute
            }
        }
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        } else {
            return 0.0F;
        }
    }
}
