/*
 * Click listener that hides the keyboard and then moves focus to the clicked view. Every type
 * value runs the same steps, so type does not change the behaviour.
 */
package app.ui;

import android.view.View;

public final class FocusOnClickListener implements View.OnClickListener {
    public final int type;

    public FocusOnClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppUtils.hideKeyboard(view);
                view.requestFocus();
                return;
            default:
                AppUtils.hideKeyboard(view);
                view.requestFocus();
                return;
        }
    }
}
