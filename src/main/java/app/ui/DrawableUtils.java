package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawable and color state list resources (vector drawables included) for views and
 * bindings.
 */
public class DrawableUtils {

    /** The drawable of resource resId in context's theme. */
    public static Drawable getDrawable(int resId, Context context) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(int resId, Context context) {
        return getDrawable(resId, context);
    }

    /** The color state list of resource resId in context's theme. */
    public static ColorStateList getColorStateList(int resId, Context context) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
