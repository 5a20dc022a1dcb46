package app.ui;

import android.view.View;

/**
 * Setzt int- bzw. float-Werte auf einer View.
 */
public abstract class ViewPropertySetter {

    /**
     * Subclasses choose which property of the view receives the value.
     */
    public abstract void applyInt(View view, int value);

    public abstract void applyFloat(View view, float value);
}
