/*
 * Abstract data-binding base that holds a reference to a single AmountField view, named header.
 */
package app.ui;

import android.view.View;

public abstract class BaseViewBinding extends DataBindingBase {

    public final AmountField header;

    public BaseViewBinding(Object obj, View view, AmountField header) {
        super(0, view, obj);
        this.header = header;
    }
}
