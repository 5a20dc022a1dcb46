/*
 * A shared single instance whose getValue builds a new ProducedValue with argument 2 on every
 * call.
 */
package app.ui;

public final class SingletonFactory extends DelegateHolder {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    @Override
    public final ProducedValue getValue() {
        return new ProducedValue(2);
    }
}
