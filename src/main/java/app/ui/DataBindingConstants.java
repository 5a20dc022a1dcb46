/*
 * Abstract ActivityHost subclass that only adds the constant NO_ID, equal to 0.
 */
package app.ui;

public abstract class DataBindingConstants extends ActivityHost {
    public static final int NO_ID = 0;
}
