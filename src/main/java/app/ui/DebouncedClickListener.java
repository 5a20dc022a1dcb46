package app.ui;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener clickListener;
    public final CounterRegistry clickTracker;
    public final long intervalMs;
    public final WeakHashMap lastClickTimes;

    public DebouncedClickListener(View.OnClickListener onClickListener, CounterRegistry counterRegistry) {
        AppUtils.checkNotNullParameter(onClickListener, "clickListener");
        this.clickListener = onClickListener;
        this.clickTracker = counterRegistry;
        this.intervalMs = 1000;
        this.lastClickTimes = new WeakHashMap();
    }

    public void onClick(View clickedView) {
        AppUtils.checkNotNullParameter(clickedView, "clickedView");
        long currentTimes;
        Long l = (Long) this.lastClickTimes.get(clickedView);
        if (l == null) {
            currentTimes = 0;
        } else {
            currentTimes = l.longValue();
        }
        long now = SystemClock.uptimeMillis();
        if (this.clickTracker != null) {
            l = (Long) this.clickTracker.counters.get(clickedView);
            if (l == null) {
                currentTimes = 0;
            } else {
                currentTimes = l.longValue();
            }
        }
        if (now - currentTimes > this.intervalMs) {
            this.lastClickTimes.put(clickedView, Long.valueOf(now));
            if (this.clickTracker != null) {
                this.clickTracker.counters.put(clickedView, Long.valueOf(now));
                if (this.clickTracker.keys.contains(clickedView.getId())) {
                    if (this.clickTracker.count + this.intervalMs > now) {
                        return;
                    }
                    this.clickTracker.count = now;
                }
            }
            this.clickListener.onClick(clickedView);
        }
    }
}
