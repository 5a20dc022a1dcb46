/*
 * Holds the views of an image item: an image, a label, a subtitle text and a header view, all set
 * once in the constructor. It passes 0 with the root and the component object to the base binding.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemImageBinding extends DataBindingBase {
    public final ImageView image;
    public final TextView label;
    public final TextView subtitle;
    public final HeaderView header;

    public ItemImageBinding(Object bindingComponent, View root, ImageView image, TextView label, TextView subtitle, HeaderView header) {
        super(0, root, bindingComponent);
        this.image = image;
        this.label = label;
        this.subtitle = subtitle;
        this.header = header;
    }
}
