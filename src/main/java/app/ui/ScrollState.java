/*
 * Holds one pending scroll request and carries it out on the next performScroll. A jump to
 * pendingIndex wins over a smooth scroll, which needs running set and a positive duration. count
 * tallies consecutive smooth scrolls and resets on a call with nothing to do.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class ScrollState {
    public int pendingIndex = -1;
    public boolean running = false;
    public int count = 0;
    public int startX = 0;
    public int startY = 0;
    public int duration = Integer.MIN_VALUE;
    public Interpolator interpolator = null;

    public final void performScroll(GridAdapter adapter) {
        if (this.pendingIndex >= 0) {
            int position = this.pendingIndex;
            this.pendingIndex = -1;
            adapter.scrollToPosition(position);
            this.running = false;
        } else if (this.running) {
            // With the default duration Integer.MIN_VALUE, a smooth scroll fails here until a
            // positive duration is set.
            if (this.interpolator != null && this.duration < 1) {
                throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
            } else if (this.duration < 1) {
                throw new IllegalStateException("Scroll duration must be a positive number");
            } else {
                adapter.smoothScrollBy(this.startX, this.startY, this.interpolator, this.duration);
                ++this.count;
                this.running = false;
            }
        } else {
            this.count = 0;
        }

    }
}
