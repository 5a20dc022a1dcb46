/*
 * Holds a reflective handle to View's computeFitSystemWindows(Rect, Rect), looked up once at class
 * load and made accessible. The handle is null if the method does not exist, so users must check
 * it before calling.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public abstract class WindowInsetsHelper
{
    public static final Method computeFitSystemWindowsMethod;
    
    static {
        Method declaredMethod;
        try {
            declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
        }
        catch (NoSuchMethodException ex) {
            declaredMethod = null;
        }
        computeFitSystemWindowsMethod = declaredMethod;
    }
    
    public static boolean isLayoutRtl(final View view) {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }
}
