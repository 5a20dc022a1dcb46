/*
 * Holds one shared static array of twelve integer attribute identifiers in a fixed order.
 */
package app.ui;

public abstract class ThemeAttributes {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130968897, 2130968898, 2130968899, 2130968900,
            2130968901, 2130969009, 2130969218, 2130969259, 2130969265};
}
