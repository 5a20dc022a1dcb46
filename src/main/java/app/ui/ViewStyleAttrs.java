/*
 * Exposes a shared, single-element int array constant named STYLE_ATTRS.
 */
package app.ui;

public abstract class ViewStyleAttrs {
    public static final int[] STYLE_ATTRS = {2130969290};
}
