package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * ベースとなるビューバインディング
 */
public abstract class BaseDetailBinding extends DataBindingBase {
  public final BodyLayoutBinding bodyLayout;
  public final AmountField bottomBar;
  public final TextView btnColor;
  public final TextView textDate;
  public final TopBarBinding topBar;
  
  public BaseDetailBinding(final Object binding, final View root, final BodyLayoutBinding bodyLayout, final AmountField bottomBar, final TextView btnColor, final TextView textDate, final TopBarBinding topBar) {
    super(0, root, binding);
    this.bodyLayout = bodyLayout;
    this.bottomBar = bottomBar;
    this.btnColor = btnColor;
    this.textDate = textDate;
    this.topBar = topBar;
  }
}
