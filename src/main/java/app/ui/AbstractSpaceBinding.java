/*
 * Abstract data-binding holder for a layout with two HeaderView passcode fields and a Space; the
 * constructor passes zero, the root view and the component object to the base class.
 */
package app.ui;

import android.view.View;
import android.widget.Space;

public abstract class AbstractSpaceBinding extends DataBindingBase {
    public final HeaderView firstPasscodeField;

    public final HeaderView secondPasscodeField;

    public final Space spacer;

    public AbstractSpaceBinding(Object obj, View view, HeaderView headerView, HeaderView headerView2, Space space) {
        super(0, view, obj);
        this.firstPasscodeField = headerView;
        this.secondPasscodeField = headerView2;
        this.spacer = space;
    }
}
