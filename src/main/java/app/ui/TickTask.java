package app.ui;

import java.util.TimerTask;

/**
 * The pager timer's task: on each tick (on the Timer's thread) moves the page counter of a
 * TimedRefresher one step on, wrapping at the page count, and posts the new page index.
 */
public final class TickTask extends TimerTask {
    public final TimedRefresher refresher;
    public final int pageCount;

    public TickTask(TimedRefresher refresher, int pageCount) {
        this.refresher = refresher;
        this.pageCount = pageCount;
    }

    @Override
    public final void run() {
        int next = this.refresher.tickCount.incrementAndGet();
        if (this.pageCount > 0) {
            next %= this.pageCount;
            this.refresher.tickCount.set(next);
        }
        this.refresher.receivedCount.postValue(Integer.valueOf(next));
    }
}
