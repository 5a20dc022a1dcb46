/*
 * Action-menu overflow button: an image view styled as the overflow button that opens its
 * presenter's overflow menu when clicked, unless a click listener already handled the click. It is
 * made clickable, focusable and enabled, gets a tooltip from its content description, and receives
 * a touch listener built from itself and the presenter. It also keeps the background ripple
 * hotspot centred whenever its frame changes.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.tortazo.vpoint.R;

/**
 * Overflow button of an action menu that forwards clicks to its presenter.
 */
public final class OverflowMenuButton extends androidx.appcompat.widget.AppCompatImageView
    implements StatusChecker {
  public final OverflowPresenter presenter;

  public OverflowMenuButton(OverflowPresenter presenter, Context context) {
    super(context, null, R.attr.actionOverflowButtonStyle);
    this.presenter = presenter;
    this.setClickable(true);
    this.setFocusable(true);
    this.setVisibility(VISIBLE);
    this.setEnabled(true);
    CalendarUtils.setTooltipText(
        this.getContentDescription(), this);
    setOnTouchListener(new ViewAction(this, this, presenter, 0));
  }

  @Override
  public final boolean canRetry() {
    return false;
  }

  @Override
  public final boolean isFinished() {
    return false;
  }

  @Override
  public final boolean performClick() {
    // super returns true when an OnClickListener ran; in that case the overflow menu is not opened
    // here. Every path returns true.
    if (super.performClick()) {
      return true;
    } else {
      // Sound effect 0 is the standard click sound.
      this.playSoundEffect(0);
      this.presenter.showOverflowMenu();
      return true;
    }
  }

  @Override
  public final boolean setFrame(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {

    // super runs first so getWidth and getHeight below already give the new size.
    boolean bool = super.setFrame(paramInt1, paramInt2, paramInt3, paramInt4);
    Drawable drawable = this.getDrawable();

    Drawable background = this.getBackground();

    if ((drawable != null) && (background != null)) {

      int i = this.getWidth();
      int j = this.getHeight();

      // Center the ripple hotspot on the content area
      int l = Math.max(i, j) / 2;
      int i1 = this.getPaddingLeft() - this.getPaddingRight();
      int j1 = this.getPaddingTop() - this.getPaddingBottom();
      int k1 = (i + i1) / 2;
      int l1 = (j + j1) / 2;

      // Square of side max(width, height) centred on the padded content; e.g. 100x60 with left
      // padding 10 gives centre (55,30), half-side 50, bounds (5,-20,105,80).
      background.setHotspotBounds(k1 - l, l1 - l, k1 + l, l1 + l);
    }
    return bool;
  }
}
