/*
 * Binding holder for a card panel that keeps a content view and a nested toolbar binding, passing
 * 1 and the root view to BindingHolder.
 */
package app.ui;

import android.view.View;

public abstract class CardPanelBinding extends BindingHolder {
    public final View contentView;
    public final BindingBase2 toolbar;

    public CardPanelBinding(Object component, View root, View contentView, BindingBase2 toolbar) {
        super(1, root, component);
        this.contentView = contentView;
        this.toolbar = toolbar;
    }
}
