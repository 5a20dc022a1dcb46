/*
 * Abstract binding base that forwards its object to the superclass after zero and null.
 */
package app.ui;

public abstract class BindingBase3 extends BindingBase {
    public BindingBase3(Object obj) {
        super(0, null, obj);
    }
}
