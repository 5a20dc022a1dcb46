package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Reads a string array resource; the expression text names the call for the null check. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String[] getStringArray(Context context, int resId, String expression) {
        String[] values = context.getResources().getStringArray(resId);
        Intrinsics.checkNotNullExpressionValue(values, expression);
        return values;
    }
}
