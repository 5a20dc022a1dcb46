package app.ui;

import androidx.viewpager2.widget.ViewPager2;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of layout dialog_pager_include, the start-point dialog: the page pager and the row of
 * page indicator dots. Its implementation is DialogPagerIncludeBindingImpl.
 */
public abstract class DialogPagerIncludeBinding extends DataBindingBase {
    public final ViewPager2 icon;
    public final LinearLayout pagerIndex;
    /** The dialog that hosts the layout; set through setFragment. */
    public StartPointDialog fragment;

    public DialogPagerIncludeBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 icon,
            LinearLayout pagerIndex) {
        super(localFieldCount, root, bindingComponent);
        this.icon = icon;
        this.pagerIndex = pagerIndex;
    }

    public abstract void setFragment(StartPointDialog fragment);
}
