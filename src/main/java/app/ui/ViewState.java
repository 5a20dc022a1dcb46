package app.ui;

import android.view.ViewGroup;

/**
 * Plain holder for two parent views, two values and two flags.
 */
public final class ViewState {
    /**
     * All fields are public and start as false, null or 0.
     */
    public boolean changed;

    public ViewGroup startParent;

    public ViewGroup endParent;

    public int startValue;

    public int endValue;

    public boolean active;
}
