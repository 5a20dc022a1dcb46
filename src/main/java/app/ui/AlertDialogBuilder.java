package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * Builder class for {@link SessionManager} objects.
 * <p/>
 * Properties are collected on the builder and applied when {@link #create()}
 * builds the dialog.
 */
public final class AlertDialogBuilder {

    /**
     * Collects every setting until create() runs. themeId keeps the id exactly as it was passed
     * in.
     */
    public final DialogParams params;
    public final int themeId;

    /**
     * Creates a builder for an alert dialog that uses the default alert dialog
     * theme of the parent {@code context}.
     *
     * @param context the parent context
     */
    public AlertDialogBuilder(Context context) {
        // Theme 0 selects the parent context's default alert dialog theme.
        this(SessionManager.resolveDialogTheme(0, context), context);
    }

    /**
     * Creates a builder for an alert dialog that uses an explicit theme
     * resource.
     *
     * @param context    the parent context
     * @param themeResId the resource ID of the theme against which to inflate
     *                   this dialog, or {@code 0} to use the parent
     *                   {@code context}'s default alert dialog theme
     */
    public AlertDialogBuilder(int themeResId, Context context) {
        // The wrapper context uses the resolved theme, so text lookups and list inflation through
        // params follow the dialog theme.
        ContextThemeWrapper contextthemewrapper = new ContextThemeWrapper(context,
                SessionManager.resolveDialogTheme(themeResId, context));
        params = new DialogParams(contextthemewrapper);
        // The unresolved id is stored and handed to SessionManager in create().
        themeId = themeResId;
    }

    /**
     * Sets the title from a string resource.
     *
     * @param i the title resource id
     */
    public final void setTitle(int i) {
        DialogParams dialogparams = params;
        // Resource text is resolved immediately through the themed context and stored as a
        // CharSequence.
        dialogparams.title = dialogparams.context.getText(i);
    }

    /**
     * Sets the message from a string resource.
     *
     * @param i the message resource id
     */
    public final void setMessage(int i) {
        DialogParams dialogparams = params;
        dialogparams.message = dialogparams.context.getText(i);
    }

    /**
     * Set a listener to be invoked when the positive button of the dialog is
     * pressed.
     *
     * @param i               The text to display in the positive button
     * @param onClickListener The {@link DialogInterface.OnClickListener} to use.
     */
    public final void setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogparams= params;
        dialogparams.positiveButtonText = dialogparams.context.getText(i);
        dialogparams.positiveButtonListener = onClickListener;
    }

    /**
     * The String overloads store the text directly, with no resource lookup.
     */
    public final void setPositiveButton(String s, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogparams =params;
        dialogparams.positiveButtonText = s;
        dialogparams.positiveButtonListener = onClickListener;
    }


    /**
     * Set a listener to be invoked when the negative button of the dialog is
     * pressed.
     *
     * @param i               The text to display in the negative button
     * @param onClickListener The {@link DialogInterface.OnClickListener} to use.
     */
    public final void setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogparams = params;
        dialogparams.negativeButtonText = dialogparams.context.getText(i);
        dialogparams.negativeButtonListener = onClickListener;
    }

    public final void setNegativeButton(CharSequence charsequence, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogparams = params;
        dialogparams.negativeButtonText = charsequence;
        dialogparams.negativeButtonListener = onClickListener;
    }
    /**
     * Set a listener to be invoked when the neutral button of the dialog is
     * pressed.
     *
     * @param s               The text to display in the neutral button
     * @param onClickListener The {@link DialogInterface.OnClickListener} to use.
     */
    public final void setNeutralButton(String s, DialogInterface.OnClickListener onClickListener) {
        DialogParams dialogparams = params;
        dialogparams.neutralButtonText = s;
        dialogparams.neutralButtonListener = onClickListener;
    }

    /**
     * Creates a {@link SessionManager} with the arguments supplied to this
     * builder. The dialog is not shown.
     */
    public final SessionManager create() {
        // Every call builds a new dialog from the current params, and the dialog is not shown.
        DialogParams dialogparams1 = params;
        Context context1 = dialogparams1.context;
        Context context2 = context1;
        int i = themeId;
        SessionManager alertdialog = new SessionManager(i, context2);

        View view1 = dialogparams1.customView;
        AlertDialogController alertcontroller = alertdialog.controller;

        View view = view1;
        // A custom view takes the place of the title and icon, so both are skipped. The message is
        // still applied.
        if (view1 != null) {
            alertcontroller.customView = view;
        } else {
            CharSequence charsequence1 = dialogparams1.title;
            CharSequence charsequence = charsequence1;
            if (charsequence1 != null) {
                CharSequence charsequence2 = charsequence1;
                alertcontroller.titleText = charsequence2;
                TextView textview = alertcontroller.messageView;
                if (textview != null) {
                    textview.setText(charsequence2);
                }
            }


            Drawable drawable1 = dialogparams1.icon;
            Drawable drawable = drawable1;

            if (drawable1 != null) {
                Drawable drawable2 = drawable1;
                alertcontroller.neutralButtonIcon = drawable2;
                alertcontroller.listItemLayout = 0;
                ImageView imageview = alertcontroller.iconView;
                if (imageview != null) {
                    imageview.setVisibility(0);
                    alertcontroller.iconView.setImageDrawable(drawable2);
                }
            }
        }

        // The message is applied whether or not a custom view is set.
        CharSequence charsequence3 = dialogparams1.message;
        CharSequence charsequence4 = charsequence3;
        if (charsequence3 != null) {
            CharSequence charsequence5 = charsequence3;
            alertcontroller.messageText = charsequence5;
            TextView textview2 = alertcontroller.titleView;
            if (textview2 != null) {
                textview2.setText(charsequence5);
            }
        }

        CharSequence charsequence6 = dialogparams1.positiveButtonText;
        CharSequence charsequence7 = charsequence6;

        if (charsequence6 != null) {
            android.content.DialogInterface.OnClickListener onclicklistener = dialogparams1.positiveButtonListener;

            // The ids -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL. A button whose text is null is not added.
            i = -1;
            alertcontroller.setButton(i, charsequence7, onclicklistener);
        }

        CharSequence charsequence8 = dialogparams1.negativeButtonText;
        CharSequence charsequence9 = charsequence8;

        if (charsequence8 != null) {
            android.content.DialogInterface.OnClickListener onclicklistener1 = dialogparams1.negativeButtonListener;

            i = -2;
            alertcontroller.setButton(i, charsequence9, onclicklistener1);
        }

        CharSequence charsequence10 = dialogparams1.neutralButtonText;
        CharSequence charsequence11 = charsequence10;

        if (charsequence10 != null) {
            android.content.DialogInterface.OnClickListener onclicklistener2 = dialogparams1.neutralButtonListener;

            i = -3;
            alertcontroller.setButton(i, charsequence11, onclicklistener2);
        }

        // A list is built only when an adapter was supplied. It is inflated from alertLayout with
        // no parent.
        if (dialogparams1.adapter != null) {
            int j = alertcontroller.alertLayout;
            int k = j;
            PaddedListView recycleListView = (PaddedListView) dialogparams1.inflater.inflate(k,
                    null);

            // The item layout depends on whether the list is single choice.
            if (dialogparams1.singleChoice)
                j = alertcontroller.listLayout;
            else
                j = alertcontroller.buttonBarLayout;
            k = j;
            Object obj = dialogparams1.adapter;
            ListAdapter listadapter = (ListAdapter) dialogparams1.adapter;
            if (listadapter == null) {
                listadapter = (ListAdapter) new SimpleArrayAdapter(dialogparams1.context, k);
                obj = listadapter;
            }

            ListAdapter listadapter1 = (ListAdapter) obj;
            alertcontroller.listAdapter = listadapter1;
            // Carries over the initially checked item for single-choice lists.
            alertcontroller.checkedItem = dialogparams1.checkedItem;
            if (dialogparams1.itemClickListener != null) {
                recycleListView.setOnItemClickListener(
                        new DialogItemClickListener(0, dialogparams1, alertcontroller));
            }
            // Choice mode 1 is ListView.CHOICE_MODE_SINGLE.
            if (dialogparams1.singleChoice)
                recycleListView.setChoiceMode(1);
            alertcontroller.paddedListView = recycleListView;
        }
        View view2 = dialogparams1.contentView;
        View view3 = view2;
        if (view2 != null) {
            View view4 = view2;
            alertcontroller.contentView = view4;
            // A content view clears layoutResId and turns off centered buttons.
            alertcontroller.viewLayoutResId = 0;
            alertcontroller.forceCenterButtons = false;
        }

        // The dialog is always cancelable and closes on an outside touch. Cancel and dismiss
        // listeners are always reset to null, and only the key listener comes from params.
        alertdialog.setCancelable(true);
        alertdialog.setCanceledOnTouchOutside(true);

        android.content.DialogInterface.OnCancelListener oncancellistener = null;
        alertdialog.setOnCancelListener(oncancellistener);

        android.content.DialogInterface.OnDismissListener ondismisslistener = null;
        alertdialog.setOnDismissListener(ondismisslistener);
        android.content.DialogInterface.OnKeyListener onkeylistener = dialogparams1.onKeyListener;
        if (onkeylistener != null)
            alertdialog.setOnKeyListener(onkeylistener);

        return alertdialog;

    }
}
