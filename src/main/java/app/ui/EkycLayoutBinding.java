/*
 * Data-binding class for a layout whose only exposed view is a LinearLayout container; the root
 * view and component go to the shared base.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public abstract class EkycLayoutBinding extends DataBindingBase {

    public final LinearLayout container;

    public EkycLayoutBinding(Object component, View root, LinearLayout container) {
        super(0, root, component);
        this.container = container;
    }
}
