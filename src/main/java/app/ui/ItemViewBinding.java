/*
 * Abstract base for item bindings that holds an icon view, an action field, and title and subtitle
 * text views. It also keeps the title, subtitle and drawable values that subclasses receive
 * through the three abstract setters.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for an item with an icon, an action view and two text views.
 */
public abstract class ItemViewBinding extends DataBindingBase {
  /**
   * Only declared here; the abstract setters decide whether and how these values reach the views.
   */
  public String titleText;
  public String subtitleText;
  public Drawable iconDrawable;
  public final AmountField actionButton;
  public final ImageView iconView;
  public final TextView subtitleView;
  public final TextView titleView;

  public ItemViewBinding(
      Object bindingComponent,
      View item,
      ImageView icon,
      AmountField button,
      TextView title,
      TextView subtitle) {
    super(0, item, bindingComponent);
    iconView = icon;
    actionButton = button;
    titleView = title;
    subtitleView = subtitle;
  }

  public abstract void setSubtitleText(String subtitle);

  public abstract void setTitleText(String title);

  public abstract void setIconDrawable(Drawable iconDrawable);
}
