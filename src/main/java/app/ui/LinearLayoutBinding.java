/*
 * Data-binding base that keeps one LinearLayout and passes 0, the root view and obj to
 * DataBindingBase.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBinding extends DataBindingBase {

    public final LinearLayout linearLayout;

    public LinearLayoutBinding(Object obj, View view, LinearLayout linearLayout)
    {
        super(0, view, obj);
        this.linearLayout = linearLayout;
    }

}
