/*
 * Runs forever, starting a new ClockThread with itself after each one-millisecond sleep.
 */
package app.ui;

import android.os.SystemClock;

public class SleepPollThread extends Thread {
    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1);
            (new ClockThread(this)).start();
        }
    }
}
