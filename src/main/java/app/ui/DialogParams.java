/*
 * Holds the settings an AlertDialogBuilder gathers, as plain mutable fields that are read when the
 * dialog is built. DialogItemClickListener reads itemClickListener and singleChoice from it on
 * each list click. Only context and inflater are fixed at construction.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

/**
 * What an AlertDialogBuilder collects before it builds its dialog: texts, icon, custom view,
 * buttons and their listeners, list items and the key listener.
 */
public class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public Drawable icon;
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public View contentView;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public Object adapter;
    public DialogInterface.OnClickListener itemClickListener;
    public int checkedItem = -1;
    /**
     * When false, a click on a list item also dismisses the dialog after the item listener runs.
     */
    public boolean singleChoice;

    public DialogParams(Context context) {
        this.context = context;
        // The inflater comes from the context's system service, so a null context makes the
        // constructor throw NullPointerException.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
