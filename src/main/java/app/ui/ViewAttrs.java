/*
 * Holds two constant int arrays as shared static tables.
 */
package app.ui;

public abstract class ViewAttrs {
    public static final int[] CARD_ATTRS = {2130969075};
    public static final int[] PAGER_ATTRS = {2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968945};
}
