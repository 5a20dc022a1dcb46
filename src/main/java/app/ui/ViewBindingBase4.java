/*
 * Abstract base binding that holds five references passed in from a subclass constructor. It
 * forwards the root and the containing binding to DataBindingBase, with 0 as the first argument.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The base class to use for generated view bindings.
 */
@SuppressWarnings("ALL")
public abstract class ViewBindingBase4 extends DataBindingBase {

    public final ActionButton headerBinding;
    public final HeaderView closeButton;
    public final ListBinding contentView;
    public final IndexAdapter footerView;
    public final ViewPager2 pagerView;

    /**
     * The fields are set only here, so they keep whatever references the subclass passes,
     * including null.
     */
    public ViewBindingBase4(final Object containingBinding, final View root, final ActionButton headerBinding, final HeaderView closeButton, final ListBinding contentView, final IndexAdapter footerView, final ViewPager2 pagerView) {
        super(0, root, containingBinding);
        this.headerBinding = headerBinding;
        this.closeButton = closeButton;
        this.contentView = contentView;
        this.footerView = footerView;
        this.pagerView = pagerView;
    }
}
