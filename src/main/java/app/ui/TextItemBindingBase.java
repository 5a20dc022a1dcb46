package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of a two-line text item (a title over a subtitle): its two text views and the
 * title and subtitle set into them.
 */
public abstract class TextItemBindingBase extends DataBindingBase {
    public final TextView titleView;
    public final TextView subtitleView;
    public String title;
    public String subtitle;

    public TextItemBindingBase(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
