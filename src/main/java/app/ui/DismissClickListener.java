/*
 * Lets a dialog be dismissed from a one-argument function that takes a View: invoke casts its
 * argument to View, calls onClick and returns Unit. onClick dismisses the dialog for every mode,
 * and for any mode other than 0 it also posts a DeferredAction built from the same dialog to the
 * main looper.
 */
package app.ui;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.impl.DeferredAction;

public final class DismissClickListener extends LambdaBase implements Transformer5 {
    public final ConditionDialog dialog;
    public final int mode;

    public DismissClickListener(ConditionDialog dialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result;
        switch (this.mode) {
            case 0:
                this.onClick((View) arg);
                result = Unit.INSTANCE;
                break;
            default:
                this.onClick((View) arg);
                result = Unit.INSTANCE;
        }
        return result;
    }


    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RuntimeHelpers.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                break;
            default:
                RuntimeHelpers.checkNotNullParameter(view, "it");
                this.dialog.dismiss();
                (new Handler(Looper.getMainLooper())).postDelayed(new DeferredAction(this.dialog, 26), 500L);
        }
    }
}
