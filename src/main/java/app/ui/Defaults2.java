/*
 * Holds one constant, VALUE, which the static block sets to zero.
 */
package app.ui;

public abstract class Defaults2 {

    public static final int VALUE;

    static {
        VALUE = 0;
        Defaults2.class.getClassLoader();
    }
}
