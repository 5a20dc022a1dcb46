/*
 * Click listener for the buttons of a JPKI reading dialog. A click runs the given callback and
 * then dismisses the dialog, except when that callback is the host's otherMethodAction, in which
 * case the dialog stays open. Each case does the same work; which only picks the parameter name
 * used in the null checks, naming the positive, neutral or negative listener.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

/**
 * One instance is made per button, holding the callback, the owning JpkiReadingDialog and the
 * AlertDialog it closes.
 */
public final class DialogButtonClickListener
        implements View.OnClickListener {

    /**
     * 0 and 3 label the listener as positive, 1 as neutral, and 2 or any other value as negative.
     */
    public final int which;
    public final Callback listener;
    public final JpkiReadingDialog host;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Callback positiveButtonListener, JpkiReadingDialog host, AlertDialog dialog, int i) {
        which = i;
        listener = positiveButtonListener;
        this.host = host;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view)
    {
        switch (which)
        {
            case 0:
                Callback positiveButtonListener = listener;
                JpkiReadingDialog host = this.host;
                Dialog dialog = this.dialog;
                int initialState = JpkiReadingDialog.INITIAL_STATE;

                // The three null checks run before the callback, so a missing listener, host or
                // dialog stops the click before any action happens.
                KotlinHelpers.checkNotNullParameter(positiveButtonListener, "$positiveButtonListener");
                KotlinHelpers.checkNotNullParameter(host, "this$0");
                KotlinHelpers.checkNotNullParameter(dialog, "$this_run");

                // The callback runs before any dismissal, so it still sees the dialog showing.
                positiveButtonListener.invoke();
                // The check compares the listener with host.otherMethodAction; when they are equal
                // the dialog is left open, and any other listener closes it.
                if (KotlinHelpers.areEqual(positiveButtonListener, host.otherMethodAction))
                    break;
                else
                    dialog.dismiss();
                break;

            case 1:
                positiveButtonListener = listener;
                host = this.host;
                dialog = this.dialog;
                initialState = JpkiReadingDialog.INITIAL_STATE;

                // Same steps as case 0; only the name string reported by the null check differs.
                KotlinHelpers.checkNotNullParameter(positiveButtonListener, "$neutralButtonListener");
                KotlinHelpers.checkNotNullParameter(host, "this$0");
                KotlinHelpers.checkNotNullParameter(dialog, "$this_run");

                positiveButtonListener.invoke();
                if (KotlinHelpers.areEqual(positiveButtonListener, host.otherMethodAction))
                    break;
                else
                    dialog.dismiss();
                break;

            case 2:
                positiveButtonListener = listener;
                host = this.host;
                dialog = this.dialog;
                initialState = JpkiReadingDialog.INITIAL_STATE;

                // Same steps as case 0, with the listener labelled as the negative button.
                KotlinHelpers.checkNotNullParameter(positiveButtonListener, "$negativeButtonListener");
                KotlinHelpers.checkNotNullParameter(host, "this$0");
                KotlinHelpers.checkNotNullParameter(dialog, "$this_run");

                positiveButtonListener.invoke();
                if (KotlinHelpers.areEqual(positiveButtonListener, host.otherMethodAction))
                    break;
                else
                    dialog.dismiss();
                break;

            case 3:
                positiveButtonListener = listener;
                host = this.host;
                dialog = this.dialog;
                initialState = JpkiReadingDialog.INITIAL_STATE;

                // Same name string and steps as case 0.
                KotlinHelpers.checkNotNullParameter(positiveButtonListener, "$positiveButtonListener");
                KotlinHelpers.checkNotNullParameter(host, "this$0");
                KotlinHelpers.checkNotNullParameter(dialog, "$this_run");

                positiveButtonListener.invoke();
                if (KotlinHelpers.areEqual(positiveButtonListener, host.otherMethodAction))
                    break;
                else
                    dialog.dismiss();
                break;

            default:
                positiveButtonListener = listener;
                host = this.host;
                dialog = this.dialog;
                initialState = JpkiReadingDialog.INITIAL_STATE;

                // Any value of which not matched above falls here and behaves like case 2.
                KotlinHelpers.checkNotNullParameter(positiveButtonListener, "$negativeButtonListener");
                KotlinHelpers.checkNotNullParameter(host, "this$0");
                KotlinHelpers.checkNotNullParameter(dialog, "$this_run");

                positiveButtonListener.invoke();
                if (KotlinHelpers.areEqual(positiveButtonListener, host.otherMethodAction))
                    break;
                else
                    dialog.dismiss();
                break;
        }
    }
}
