package app.ui;

import androidx.appcompat.app.ActionBar;

/**
 * The controller of an activity's action bar as the screens use it: the up button's icon, whether
 * the up button shows.
 */
public class BaseHost {

    public final ActionBar actionBar;

    public BaseHost(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows drawable resId as the up button's icon. */
    public void setLevel(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    /** Shows or hides the up button. */
    public void setFocusable(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Hides the up button. */
    public void flush() {
        actionBar.setDisplayHomeAsUpEnabled(false);
    }
}
