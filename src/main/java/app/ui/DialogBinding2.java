/*
 * Holds the views of a dialog layout and the variable bound to them. The constructor only stores
 * the views and passes the root and binding component to DataBindingBase with 0.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DialogBinding2 extends DataBindingBase {

    public final TextView title;
    public final Button confirmButton;
    public final ViewPager2 icon;
    public final LinearLayout container;
    public final TextView subtitle;

    /**
     * Unlike the final view fields, the constructor does not set item, so it stays null until
     * assigned.
     */
    public TimedRefresher item;

    public DialogBinding2(Object _bindingComponent, View _root, TextView title,
                             Button confirmButton, ViewPager2 icon, LinearLayout container,
                             TextView subtitle) {
        super(0, _root, _bindingComponent);
        this.title = title;
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.container = container;
        this.subtitle = subtitle;
    }
}
