/*
 * Worker thread that drains a first-in, first-out queue of listener arrays, handing each listener
 * to the ListenerNotifier in array order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.EventListener;

/**
 * キューに積まれたリスナー配列を順に通知するスレッド
 */
public final class ListenerDispatchThread extends Thread {

    public final ArrayList<EventListener[]> queue =
            new ArrayList<EventListener[]>();
    public final ListenerNotifier notifier;

    public ListenerDispatchThread(ListenerNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        // The loop never exits; an interrupt only restarts the wait.
        while (true) {
            try {
                EventListener[] remove = null;
                // Producers must add to queue while holding this thread's monitor and then call
                // notify; otherwise a new entry stays unseen while the thread waits. The emptiness
                // check is repeated after each wakeup.
                synchronized (this) {
                    while (queue.isEmpty()) {
                        wait();
                    }
                    remove =
                            queue.remove(0);
                }
                // Listeners are notified outside the lock, so producers can enqueue while they
                // run.
                for (EventListener step : remove) {
                    notifier.notifyListener(step);
                }
            } catch (InterruptedException e) {
                // Interruption is ignored; the thread keeps waiting for work.
            }
        }
    }

}
