/*
 * Draws an ImageView on an oval ShapeDrawable background raised by an elevation, and forwards its
 * own animation start and end to an optional listener. The circle color comes from the first
 * styled attribute and is kept in circleColor. setBackgroundColor recolors that same oval instead
 * of replacing the background.
 */
package app.ui;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.WeakHashMap;

public final class CircleImageView extends ImageView {

  public Animation.AnimationListener animationListener;
  public int circleColor;

  public CircleImageView(Context context) {
    super(context);
    float density = this.getContext().getResources().getDisplayMetrics().density;
    TypedArray attributes = this.getContext().obtainStyledAttributes(ViewStyleAttrs.STYLE_ATTRS);
    // A fixed fallback color is used when the theme does not set this attribute, and the array is
    // recycled only after the read.
    int color = attributes.getColor(0, -328966);
    this.circleColor = color;
    attributes.recycle();
    ShapeDrawable circle = new ShapeDrawable(new OvalShape());
    WeakHashMap viewMap = new WeakHashMap();
    // Elevation is 4 dp converted to pixels, so at density 2.0 it is 8 px.
    this.setElevation(4.0F * density);

    circle.getPaint().setColor(this.circleColor);
    this.setBackground(circle);
  }

  public void onAnimationEnd() {
    super.onAnimationEnd();
    // The listener is read into a local before the null check, and when none is set nothing is
    // forwarded.
    Animation.AnimationListener listener = this.animationListener;
    if (listener != null) {
      listener.onAnimationEnd(this.getAnimation());
    }

  }

  public void onAnimationStart() {
    super.onAnimationStart();
    Animation.AnimationListener listener = this.animationListener;
    if (listener != null) {
      listener.onAnimationStart(this.getAnimation());
    }

  }

  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Only a ShapeDrawable background is recolored. If the background was replaced, the call does
   * nothing, circleColor keeps its old value and the superclass method is not called.
   */
  public void setBackgroundColor(int color) {
    if (this.getBackground() instanceof ShapeDrawable) {
      ShapeDrawable background = (ShapeDrawable)this.getBackground();
      background.getPaint().setColor(color);
      this.circleColor = color;
    }
  }
}
