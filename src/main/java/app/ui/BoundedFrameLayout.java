/*
 * Measures a FrameLayout whose size is bounded by values chosen for the screen's current
 * orientation, and on detach tears down popups, menus and animations reachable from its
 * controller. onMeasure turns an AT_MOST width or height spec into an EXACTLY spec from
 * portraitWidth/landscapeWidth or portraitHeight/landscapeHeight and measures once. If no fixed
 * width was used, it measures again when the result is narrower than
 * portraitMaxWidth/landscapeMaxWidth. The six TypedValue fields and controller are public and only
 * read here, so they must be set before measuring or detaching.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public class BoundedFrameLayout extends FrameLayout {
    public Marker2 controller;
    public TypedValue landscapeHeight;
    public TypedValue landscapeMaxWidth;
    public TypedValue landscapeWidth;
    public TypedValue portraitHeight;
    public TypedValue portraitMaxWidth;
    public TypedValue portraitWidth;
    /**
     * Insets subtracted from each fixed or minimum size before it becomes a spec; nothing here
     * writes it, so it stays zero unless outside code fills it.
     */
    public final Rect padding = new Rect();

    public BoundedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Marker2 marker2 = this.controller;
        if (marker2 != null) {
            marker2.getClass();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Marker2 marker2 = this.controller;
        if (marker2 != null) {
            // The controller must be a DelegateMarker, since any other Marker2 fails this cast;
            // each cleanup step below is skipped when its object is null.
            DelegateMarker delegateMarker = (DelegateMarker) marker2;
            _u5da_10 delegate = delegateMarker.delegate;
            ContentParent contentParent = delegate.contentParent;
            if (contentParent != null) {
                AnimatedPanel animatedPanel = (AnimatedPanel) contentParent;
                animatedPanel.resolveChildren();
                // Assumes decorToolbar is a ToolbarWrapper. Hiding the overflow menu does not
                // close an open submenu popup, so that popup is dismissed separately.
                MenuContainer menuContainer = ((ToolbarWrapper) animatedPanel.decorToolbar).toolbar.menuContainer;
                if (menuContainer != null) {
                    OverflowPresenter presenter = menuContainer.presenter;
                    if (presenter != null) {
                        presenter.hideOverflowMenu();
                        DropdownPopup subMenuPopup = presenter.subMenuPopup;
                        if (subMenuPopup != null && subMenuPopup.isShowing()) {
                            subMenuPopup.dismiss();
                        }
                    }
                }
            }
            if (delegate.modePopup != null) {
                // Pending show callbacks are removed first so the mode popup cannot be shown again
                // after the view has left the window.
                delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
                if (delegate.modePopup.isShowing()) {
                    // An IllegalArgumentException from dismiss is swallowed so the remaining
                    // teardown still runs.
                    try {
                        delegate.modePopup.dismiss();
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                delegate.modePopup = null;
            }
            WeakViewAnimator animator = delegate.animator;
            if (animator != null) {
                animator.cancelAnimation();
            }
            Callbacks menu = delegate.getPanelState(0).menu;
            if (menu != null) {
                menu.close(true);
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean isPortrait;
        boolean fixedWidthApplied;
        boolean remeasure = false;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // A square display counts as landscape, because portrait needs width strictly less than
        // height.
        if (widthPixels < heightPixels) {
            isPortrait = true;
        } else {
            isPortrait = false;
        }
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        Rect rect = this.padding;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is MeasureSpec.EXACTLY; EXACTLY
        // and UNSPECIFIED parent specs pass through unchanged.
        if (mode == Integer.MIN_VALUE) {
            TypedValue widthValue = isPortrait ? this.portraitWidth : this.landscapeWidth;
            int fixedWidth = 0;
            if (widthValue != null) {
                if (widthValue.type == TypedValue.TYPE_DIMENSION) {
                    fixedWidth = (int) widthValue.getDimension(displayMetrics);
                } else if (widthValue.type == TypedValue.TYPE_FRACTION) {
                    // A fraction is taken of the display width, e.g. 80% on a 1080-pixel-wide
                    // display gives 864; other value types leave 0, which disables the bound.
                    fixedWidth = (int) widthValue.getFraction(displayMetrics.widthPixels, displayMetrics.widthPixels);
                }
            }
            if (fixedWidth > 0) {
                // The size minus padding is capped at the parent's limit: 864 with padding 16+16
                // and a 1000 limit gives EXACTLY 832, while a 700 limit gives EXACTLY 700.
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(fixedWidth - (rect.left + rect.right), View.MeasureSpec.getSize(widthMeasureSpec)), 1073741824);
                fixedWidthApplied = true;
            } else {
                fixedWidthApplied = false;
            }
        } else {
            fixedWidthApplied = false;
        }
        if (mode2 == Integer.MIN_VALUE) {
            TypedValue heightValue = isPortrait ? this.portraitHeight : this.landscapeHeight;
            int fixedHeight = 0;
            if (heightValue != null) {
                if (heightValue.type == TypedValue.TYPE_DIMENSION) {
                    fixedHeight = (int) heightValue.getDimension(displayMetrics);
                } else if (heightValue.type == TypedValue.TYPE_FRACTION) {
                    fixedHeight = (int) heightValue.getFraction(displayMetrics.heightPixels, displayMetrics.heightPixels);
                }
            }
            if (fixedHeight > 0) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(fixedHeight - (rect.top + rect.bottom), View.MeasureSpec.getSize(heightMeasureSpec)), 1073741824);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
        // This pass runs only for an AT_MOST width that was not already fixed, so a fixed width
        // takes precedence over the minimum.
        if (!fixedWidthApplied && mode == Integer.MIN_VALUE) {
            TypedValue minWidthValue = isPortrait ? this.portraitMaxWidth : this.landscapeMaxWidth;
            if (minWidthValue != null) {
                int minWidth = 0;
                if (minWidthValue.type == TypedValue.TYPE_DIMENSION) {
                    minWidth = (int) minWidthValue.getDimension(displayMetrics);
                } else if (minWidthValue.type == TypedValue.TYPE_FRACTION) {
                    minWidth = (int) minWidthValue.getFraction(displayMetrics.widthPixels, displayMetrics.widthPixels);
                }
                // Padding is subtracted only from a positive value; a zero or unsupported value
                // never triggers a remeasure, since a measured width is never negative.
                if (minWidth > 0) {
                    minWidth -= rect.left + rect.right;
                }
                // Grow to the minimum width when the first pass came out narrower.
                if (measuredWidth < minWidth) {
                    // Unlike the fixed-width path, this width is not capped at the parent's limit,
                    // so the view can end up wider than the AT_MOST size offered.
                    makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(minWidth, 1073741824);
                    remeasure = true;
                }
            }
        }
        if (remeasure) {
            // The second pass reuses the possibly rewritten height spec, so a fixed height from
            // the first pass still applies.
            super.onMeasure(makeMeasureSpec, heightMeasureSpec);
        }
    }
}
