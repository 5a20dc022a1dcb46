package app.ui;

import android.content.Context;

/**
 * ViewBindings under the name some callers use, with the string-array lookup they also reach here.
 */
public class BindingUtils extends ViewBindings {

    /** The string array arrayId of the context's resources; throws with message when missing. */
    public static String[] resolveArray(Context context, int arrayId, String message) {
        String[] array = context.getResources().getStringArray(arrayId);
        if (array == null) {
            throw new NullPointerException(message + " must not be null");
        }
        return array;
    }
}
