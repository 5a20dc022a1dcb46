/*
 * Data-binding base that holds three final fields: a CoordinatorLayout, an ImageButton and a
 * GridAdapter, each set once in the constructor. The root view and binding component go to
 * DataBindingBase together with a leading 0.
 */
package app.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageButton;

public abstract class ItemToolbarBinding extends DataBindingBase {
    public final CoordinatorLayout closeButton;
    public final ImageButton descriptionView;
    public final GridAdapter imageView;

    public ItemToolbarBinding(Object _bindingComponent, View _root, CoordinatorLayout closeButton2, ImageButton descriptionView2, GridAdapter imageView2) {
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton2;
        this.descriptionView = descriptionView2;
        this.imageView = imageView2;
    }
}
