/*
 * Holds one public, shared array of seven fixed integer ids.
 */
package app.ui;

public abstract class AttrIds2 {

    public static final int[] attrIds = {2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245};
}
