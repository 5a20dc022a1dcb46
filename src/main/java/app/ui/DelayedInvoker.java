package app.ui;

import android.widget.EditText;

/**
 * Process-wide static values of the string-hiding code, written and read by other classes; they
 * start empty and zero until assigned.
 */
public class DelayedInvoker {
    public static int counter;
    public static EditText editText;
    public static String label = "";
    public static String lookupKey = "";
}
