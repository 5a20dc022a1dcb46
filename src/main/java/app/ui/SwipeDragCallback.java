/*
 * Drag rules for swipe-to-dismiss built on ViewDragHelper. A view captured by one pointer moves
 * only horizontally, within bounds set by the controller's swipeDirection and the layout
 * direction, and fades as it moves right of its start. On release it either settles back where the
 * drag began or slides one width off to the side, with a SwipeSettleTask posted to follow the
 * settle. initialLeft and activePointerId are set at capture and read by the later callbacks of
 * the same drag.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeDismissController config;
    /**
     * Left edge of the view at capture; clamping, fading and dismiss distances are all measured
     * from it.
     */
    public int initialLeft;
    /**
     * -1 means no pointer owns a drag; it is reset on release.
     */
    public int activePointerId = -1;

    public SwipeDragCallback(SwipeDismissController config) {
        this.config = config;
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Fade window in pixels: with width 200, initialLeft 0, alphaStartDistance 0.1 and
        // alphaEndDistance 0.6 it runs from 20 to 120, so left 70 gives alpha 1 - 50/100 = 0.5,
        // and positions at or left of 20 stay opaque.
        float transformedPositionRight = ((float) this.initialLeft) + (this.config.alphaStartDistance * ((float) view.getWidth()));
        float startAlphaLeft = transformedPositionRight;
        float transformedPositionLeft = ((float) this.initialLeft) + (this.config.alphaEndDistance * ((float) view.getWidth()));
        float endAlphaLeft = transformedPositionLeft;
        float currentPositionLeft = (float) left;
        if (currentPositionLeft <= startAlphaLeft) {
            view.setAlpha(1.0f);
        } else if (currentPositionLeft >= endAlphaLeft) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((currentPositionLeft - startAlphaLeft) / (endAlphaLeft - startAlphaLeft))), 1.0f));
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.config.getClass();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId2) {
        this.activePointerId = activePointerId2;
        this.initialLeft = child.getLeft();
        ViewParent viewParent = child.getParent();
        if (viewParent != null) {
            // Keeps ancestors from intercepting the remaining touch events once this view is being
            // dragged.
            viewParent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        boolean isRtl = false;
        // Layout direction 1 is right-to-left, which mirrors the meaning of directions 0 and 1.
        if (child.getLayoutDirection() == 1) {
            isRtl = true;
        }
        int i = this.config.swipeDirection;
        int minLeft;
        int maxLeft;
        // Direction 0 allows moving only toward the end edge (right in LTR), 1 only toward the
        // start edge, any other value both ways, each up to one width; in LTR with direction 0,
        // initialLeft 0 and width 300, left -40 clamps to 0 and 350 to 300.
        if (i == 0) {
            if (isRtl) {
                minLeft = this.initialLeft - child.getWidth();
                maxLeft = this.initialLeft;
            } else {
                minLeft = this.initialLeft;
                maxLeft = this.initialLeft + child.getWidth();
            }
        } else if (i != 1) {
            minLeft = this.initialLeft - child.getWidth();
            maxLeft = this.initialLeft + child.getWidth();
        } else if (isRtl) {
            minLeft = this.initialLeft;
            maxLeft = this.initialLeft + child.getWidth();
        } else {
            minLeft = this.initialLeft - child.getWidth();
            maxLeft = this.initialLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean isRtl;
        boolean dismiss = false;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // A fling decides by direction alone: 2 dismisses on any horizontal velocity, 0 and 1 only
        // when the fling heads the way their clamp allows, and other values never dismiss on a
        // fling.
        if (xvel != 0.0f) {
            isRtl = false;
            if (child.getLayoutDirection() == 1) {
                isRtl = true;
            }
            int i = this.config.swipeDirection;
            if (i == 2) {
                dismiss = true;
            } else if (i == 0) {
                if (isRtl) {
                    if (xvel < 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (xvel > 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            } else if (i == 1) {
                if (isRtl) {
                    if (xvel > 0.0f) {
                        dismiss = true;
                    } else {
                        dismiss = false;
                    }
                } else if (xvel < 0.0f) {
                    dismiss = true;
                } else {
                    dismiss = false;
                }
            }
        } else if (Math.abs(child.getLeft() - this.initialLeft) >= Math.round(((float) child.getWidth()) * this.config.dismissThreshold)) {
            dismiss = true;
        }
        int finalLeft;
        if (dismiss) {
            // A dismissal sends the view a full width off on the side it was dragged to; an
            // undisplaced view goes right.
            finalLeft = child.getLeft() < this.initialLeft ? this.initialLeft - childWidth : this.initialLeft + childWidth;
        } else {
            finalLeft = this.initialLeft;
            dismiss = false;
        }
        // The settle task is posted when settleViewAt reports movement left to do, or when a
        // dismissal still has to be reported.
        if (this.config.dragHelper.settleCapturedViewAt(finalLeft, child.getTop()) || dismiss) {
            child.postOnAnimation(new SwipeSettleTask(this.config, child, dismiss));
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // While one pointer owns the drag no other pointer can capture the view; the controller's
        // canSwipeDismiss then has the final say.
        int i = this.activePointerId;
        boolean z = true;
        if (i != -1 && i != pointerId) {
            z = false;
        }
        if (z && this.config.canSwipeDismiss(child)) {
            return true;
        }
        return false;
    }
}
