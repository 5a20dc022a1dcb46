package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of fragment_home_tutorial, the home tutorial dialog: the page indicator, the "next" area,
 * the next and skip buttons, and the pager of tutorial pages.
 */
public abstract class BaseDetailBinding extends DataBindingBase {
  public final IndexAdapter headerLayout;
  public final AmountField bodyLayout;
  public final TextView tvNext;
  public final TextView tvSkip;
  public final ViewPager2 bottomBar;

  public BaseDetailBinding(final Object binding, final View root, final IndexAdapter headerLayout, final AmountField bodyLayout, final TextView tvNext, final TextView tvSkip, final ViewPager2 bottomBar) {
    super(0, root, binding);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.bottomBar = bottomBar;
  }
}
