package app.ui;

import android.os.SystemClock;

public class ClockThread extends Thread {
    public final SleepPollThread owner;

    public ClockThread(SleepPollThread sleepPollThread) {
        this.owner = sleepPollThread;
    }

    @Override
    public void run() {
        // This loop never exits. SystemClock.sleep ignores interrupts, so interrupting this thread
        // does not stop it.
        while (true) {
            long systemNanos = FieldSource.nextLong();
            // Sleeps forever in steps of the fetched value with the masked bits flipped.
            SystemClock.sleep(~7235499542023302561L & systemNanos | ~systemNanos & 0x6469a87f86cceda1L);
        }
    }
}
