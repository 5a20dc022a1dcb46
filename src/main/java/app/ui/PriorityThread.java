package app.ui;

import android.os.Process;

/**
 * A worker thread made by NamedThreadFactory2: it runs its task at background priority, and is a
 * daemon when the factory says so.
 */
public final class PriorityThread extends Thread {

    public PriorityThread(NamedThreadFactory2 factory, Runnable task, String name) {
        super(task, name);
        setDaemon(factory.daemon);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
