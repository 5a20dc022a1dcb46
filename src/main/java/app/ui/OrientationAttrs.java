/*
 * Holds a one-entry attribute array for reading a view's orientation attribute.
 */
package app.ui;

public abstract class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
