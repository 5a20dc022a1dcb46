/*
 * Abstract data-binding holder exposing a picker row's icon, HeaderView button and label; it
 * passes 0 to BindingHolder and stores the three views as given.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PickerItemBinding extends BindingHolder {
    public final ImageView icon;
    public final HeaderView button;
    public final TextView label;

    public PickerItemBinding(Object obj, View view, ImageView imageView, HeaderView headerView, TextView textView) {
        super(0, view, obj);
        this.icon = imageView;
        this.button = headerView;
        this.label = textView;
    }
}
