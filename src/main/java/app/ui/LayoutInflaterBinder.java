package app.ui;

import android.content.Context;

/**
 * ViewBindings under the name some callers use to inflate bindings, with the string-array lookup
 * they also reach here.
 */
public class LayoutInflaterBinder extends ViewBindings {

    /** The string array arrayId of the context's resources; throws with message when missing. */
    public static String[] getStringArray(Context context, int arrayId, String message) {
        return BindingUtils.resolveArray(context, arrayId, message);
    }
}
