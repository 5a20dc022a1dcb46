/*
 * Abstract data binding that holds an image, a header view and a text label, plus icon and title
 * variables that subclasses handle through the abstract setters.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding
{
    public final ImageView image;
    public final HeaderView model;
    public final TextView label;
    /**
     * The constructor leaves icon and title unset, so they stay null until assigned.
     */
    public Drawable icon;
    public String title;

    public ImageTextBinding(Object bindingComponent, final View view, final ImageView image, final HeaderView model, final TextView label) {
        super(0, view, bindingComponent);
        this.image = image;
        this.model = model;
        this.label = label;
    }

    public abstract void setIcon(final Drawable icon);

    public abstract void setTitle(final String title);
}
