/*
 * A view model that holds five BooleanLiveData fields and a periodic Timer. startTimer creates a
 * fresh timer that runs a TickTask built from this object and the given number. cancelTimer stops
 * that timer and clears the field.
 */
package app.ui;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedRefresher extends PointLinkageViewModel {
	public static final int IDLE = 0;
    public final BooleanLiveData sentCount;
    public Timer timer;
    public final BooleanLiveData receivedCount;
    public final BooleanLiveData errorCount;
    public final BooleanLiveData retryCount;
    public final BooleanLiveData droppedCount;
    public final ViewClickHandler2 refreshTask;
    public final AtomicInteger tickCount = new AtomicInteger(0);

    public TimedRefresher() {
		this.sentCount = new BooleanLiveData();
		this.receivedCount = new BooleanLiveData();
		this.errorCount = new BooleanLiveData();
		this.retryCount = new BooleanLiveData();
		this.droppedCount = new BooleanLiveData();
		this.refreshTask = new ViewClickHandler2(this, 14);
	}

	public final void startTimer(int i) {
        this.timer = new Timer();
        TickTask tickTask = new TickTask(this, i);
        Timer timer = this.timer;
        if (timer != null) {
			// The first tick runs after 3000 ms, and later ticks run with a fixed 3000 ms delay
			// between them.
			timer.schedule(tickTask, 3000, 3000);
		}
	}

	/** Stops the page timer while the user touches the pager (startTimer starts a new one). */
	public final void cancelTimer() {
		Timer timer = this.timer;
		if (timer != null) {
			timer.cancel();
			// purge drops any cancelled tasks from the timer's queue.
			timer.purge();
		}
		// Clearing the field makes a repeated cancelTimer call do nothing.
		this.timer = null;
	}
}
