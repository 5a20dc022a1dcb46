/*
 * Animates a scroll of a GridAdapter one frame at a time with an OverScroller. startScroll aims
 * the scroller at a distance, sets scroll state 2 and schedules run. Each run turns the scroller's
 * movement since the last frame into a delta and offers it to nested-scrolling parents before and
 * after the view's own share. When the scroller is done, leftover movement feeds the edge effects,
 * the view returns to scroll state 0 and it ends its nested scroll. The running and postponed
 * flags make a frame requested during run post only once, after run finishes.
 */
package app.ui;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import java.util.Arrays;

public final class FlingRunnable implements Runnable {
    public final GridAdapter view;
    /**
     * startScroll rebuilds this whenever the interpolator changes, because the interpolator is
     * passed only through the OverScroller constructor here.
     */
    public OverScroller scroller;
    public Interpolator interpolator;
    public boolean running;
    /**
     * scheduleFrame sets this while run is executing, so the next frame is posted once at the end
     * of run and not mid-frame.
     */
    public boolean postponed;
    /**
     * lastX and lastY hold the scroller position at the previous frame; startScroll zeroes them
     * because the scroller starts at (0, 0).
     */
    public int lastX;
    public int lastY;

    public FlingRunnable(GridAdapter view) {
        this.view = view;
        this.interpolator = GridAdapter.DEFAULT_INTERPOLATOR;
        this.running = false;
        this.postponed = false;
        this.scroller = new OverScroller(view.getContext(), GridAdapter.DEFAULT_INTERPOLATOR);
    }

    @Override
    public void run() {
        // Without a scroll state the fling stops: pending posts are removed, the scroller is
        // aborted and setScrollState is not called.
        if (this.view.scrollState == null) {
            this.view.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        this.postponed = false;
        this.running = true;
        this.view.prepareScroll();
        OverScroller s = this.scroller;
        if (s.computeScrollOffset()) {
            int x = s.getCurrX();
            int y = s.getCurrY();
            // Example: last position (0, 0) with the scroller at (30, -10) gives dx 30, dy -10; at
            // (50, -12) the next frame gives dx 20, dy -2.
            int dx = x - this.lastX;
            int dy = y - this.lastY;
            this.lastX = x;
            this.lastY = y;
            // Dispatch pre-scroll nested.
            view.scrollConsumed[0] = 0;
            view.scrollConsumed[1] = 0;
            // The array was just zeroed, so the subtraction uses only what the parent consumed
            // this frame.
            if (view.dispatchNestedPreScroll(dx, dy, view.scrollConsumed, null, 1)) {
                dx -= view.scrollConsumed[0];
                dy -= view.scrollConsumed[1];
            }
            // 2 == View.OVER_SCROLL_NEVER
            if (this.view.getOverScrollMode() != 2) {
                this.view.applyOverScroll(dx, dy);
            }
            int consumedX = 0;
            int consumedY = 0;
            // With no nestedHelper the view scrolls nothing itself: consumedX and consumedY stay
            // 0, and the whole delta is reported as unconsumed below.
            if (this.view.nestedHelper != null) {
                view.scrollConsumed[0] = 0;
                view.scrollConsumed[1] = 0;
                view.preScrollNested(dx, dy, view.scrollConsumed);
                consumedX = view.scrollConsumed[0];
                consumedY = view.scrollConsumed[1];
                dx -= consumedX;
                dy -= consumedY;
                OverScrollHelper overScroll = view.scrollState.overScroll;
                if (overScroll != null && !overScroll.released && overScroll.active) {
                    int range = view.rangeProvider.getRange();
                    // A zero range ends the pull; otherwise remaining is clamped below range
                    // before pulling, so range 5 with remaining 7 becomes 4.
                    if (range == 0) {
                        overScroll.finishOverScroll();
                    } else if (overScroll.remaining >= range) {
                        overScroll.remaining = range - 1;
                        overScroll.pullBy(consumedX, consumedY);
                    } else {
                        overScroll.pullBy(consumedX, consumedY);
                    }
                }
            }
            if (!view.itemDecorations.isEmpty()) {
                view.invalidate();
            }
            view.scrollConsumed[0] = 0;
            view.scrollConsumed[1] = 0;
            view.dispatchNestedScroll(consumedX, consumedY, dx, dy, null, 1, view.scrollConsumed);
            // Whatever the parent takes from the leftover is removed. Example: leftover dx 10 with
            // 4 taken by the parent leaves unclampedX 6, which the finish test below counts as the
            // end of that axis.
            int unclampedX = dx - view.scrollConsumed[0];
            int unclampedY = dy - view.scrollConsumed[1];
            if (consumedX != 0 || consumedY != 0) {
                view.notifyScrolled(consumedX, consumedY);
            }
            if (!GridAdapter.isAnimating(view)) {
                view.invalidate();
            }
            boolean reachedX = s.getCurrX() == s.getFinalX();
            boolean reachedY = s.getCurrY() == s.getFinalY();
            // An axis is done when it reaches its final position or has leftover movement.
            // Example: x at its final value and y with -3 left over end the fling, even while the
            // scroller is still running.
            boolean finished = s.isFinished() || ((reachedX || unclampedX != 0) && (reachedY || unclampedY != 0));
            // Post another frame while a pull is released or the fling isn't done.
            OverScrollHelper overScroll = view.scrollState.overScroll;
            if ((overScroll != null && overScroll.released) || !finished) {
                // run is still executing here, so scheduleFrame only sets postponed, and the
                // repost happens at the end of run.
                this.scheduleFrame();
                if (view.scrollListener != null) {
                    view.scrollListener.onScrolled(view, consumedX, consumedY);
                }
            } else {
                if (view.getOverScrollMode() != 2) {
                    // The leftover's sign picks the edge and the scroller's current speed gives
                    // its strength; an edge absorbs only when its effect is finished. Example:
                    // speed 800 with unclampedY -5 gives vy -800, so the top edge absorbs 800.
                    int velocity = (int) s.getCurrVelocity();
                    int vx = 0, vy = 0;
                    if (unclampedX < 0) {
                        vx = -velocity;
                    } else if (unclampedX > 0) {
                        vx = velocity;
                    }
                    if (unclampedY < 0) {
                        vy = -velocity;
                    } else if (unclampedY > 0) {
                        vy = velocity;
                    }
                    if (vx < 0) {
                        view.ensureLeftEdge();
                        if (view.leftEdge.isFinished()) {
                            view.leftEdge.onAbsorb(-vx);
                        }
                    } else if (vx > 0) {
                        view.ensureRightEdge();
                        if (view.rightEdge.isFinished()) {
                            view.rightEdge.onAbsorb(vx);
                        }
                    }
                    if (vy < 0) {
                        view.ensureTopEdge();
                        if (view.topEdge.isFinished()) {
                            view.topEdge.onAbsorb(-vy);
                        }
                    } else if (vy > 0) {
                        view.ensureBottomEdge();
                        if (view.bottomEdge.isFinished()) {
                            view.bottomEdge.onAbsorb(vy);
                        }
                    }
                    if (vx != 0 || vy != 0) {
                        view.postInvalidateOnAnimation();
                    }
                }
                if (GridAdapter.CACHE_ENABLED) {
                    ScrollCache cache = view.cache;
                    if (cache.positions != null) {
                        // When the fling ends, every cached position is reset to -1 and the cursor
                        // is rewound.
                        Arrays.fill(cache.positions, -1);
                    }
                    cache.cursor = 0;
                }
            }
        }
        OverScrollHelper overScroll = view.scrollState.overScroll;
        if (overScroll != null && overScroll.released) {
            // A released pull is advanced with a zero delta on each run.
            overScroll.pullBy(0, 0);
        }
        this.running = false;
        // Continue the scroll if postponed.
        if (this.postponed) {
            this.view.removeCallbacks(this);
            this.view.postOnAnimation(this);
        } else {
            view.setScrollState(0);
            view.endNestedScroll(1);
        }
    }

    // Schedules the next iteration of the fling simulation, or defers it while one is running.
    public final void scheduleFrame() {
        if (this.running) {
            this.postponed = true;
        } else {
            // Removing pending callbacks first keeps at most one copy of this runnable queued.
            this.view.removeCallbacks(this);
            this.view.postOnAnimation(this);
        }
    }

    /**
     * startX and startY are distances, since the scroller runs from (0, 0) to them; a duration of
     * Integer.MIN_VALUE asks for one to be computed from the distance and the view size.
     */
    public final void startScroll(int startX, int startY, Interpolator interpolator, int duration) {
        Interpolator effectiveInterpolator = interpolator;
        if (duration == Integer.MIN_VALUE) {
            int dx = Math.abs(startX);
            int dy = Math.abs(startY);
            boolean horizontal = dx > dy;
            int velocity = (int) Math.sqrt(0);
            int distance = (int) Math.sqrt(startX * startX + startY * startY);
            int size = horizontal ? view.getWidth() : view.getHeight();
            int halfSize = size / 2;
            float ratio = (distance * 1.0f) / (float) size;
            float clamped = Math.min(1.0f, ratio);
            float sinInput = (clamped - 0.5f) * 0.47123894f;
            float sinValue = (float) Math.sin(sinInput);
            float scaledDistance = sinValue * (float) halfSize + (float) halfSize;
            int dur;
            if (velocity > 0) {
                float velocityRatio = (float) velocity;
                float normalized = Math.abs(scaledDistance / velocityRatio);
                dur = Math.round(normalized * 1000.0f) * 4;
            } else {
                float fallbackVelocity = 1.0f;
                int axisLength = horizontal ? dx : dy;
                float ratio2 = (float) axisLength;
                float sizeF = (float) size;
                float base = (ratio2 / sizeF) + fallbackVelocity;
                // Example: dx 540 and dy 100 on a view 1080 wide give (540 / 1080 + 1) * 300 = 450
                // ms; the cap below keeps the result at most 2000 ms.
                dur = (int) (base * 300.0f);
            }
            duration = Math.min(dur, 2000);
        }

        if (effectiveInterpolator == null) {
            effectiveInterpolator = GridAdapter.DEFAULT_INTERPOLATOR;
        }
        // The interpolators are compared by identity; a new scroller replaces the old one and
        // drops any scroll in progress on it.
        if (this.interpolator != effectiveInterpolator) {
            this.interpolator = effectiveInterpolator;
            this.scroller = new OverScroller(view.getContext(), effectiveInterpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        this.view.setScrollState(2);
        this.scroller.startScroll(0, 0, startX, startY, duration);
        if (Build.VERSION.SDK_INT < 23) {
            this.scroller.computeScrollOffset();
        }
        this.scheduleFrame();
    }
}
