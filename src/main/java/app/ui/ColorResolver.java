package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Resolves color resources to color values for the screens.
 */
public class ColorResolver {

    /** The one shared resolver (the Kotlin object instance its callers read). */
    public static final ColorResolver DEFAULT = new ColorResolver();
    public static final ColorResolver instance = DEFAULT;

    /** The color of resource colorRes in context's theme. */
    public static int resolve(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(int colorRes, Context context) {
        return resolve(colorRes, context);
    }

    public static int getColor(int colorRes, Context context) {
        return resolve(colorRes, context);
    }

    /** The color of resource colorRes in resources, without a theme. */
    public static int getColor(Resources resources, int colorRes) {
        return ResourcesCompat.getColor(resources, colorRes, null);
    }

    /** The lock of the resolver's shared state, which callers read before a drawable or color lookup. */
    public static final Object lock = new Object();
}
