/*
 * Data binding base that exposes a HeaderView and an ImageViewBase taken from an inflated layout
 * view.
 */
package app.ui;

import android.view.View;

public abstract class ContentBinding2 extends ViewDataBinding {
    public final ImageViewBase actions;
    public final HeaderView model;

    public ContentBinding2(Object bindingComponent, View view, HeaderView headerView, ImageViewBase imageViewBase) {
        super(0, view, bindingComponent);
        this.model = headerView;
        this.actions = imageViewBase;
    }
}
