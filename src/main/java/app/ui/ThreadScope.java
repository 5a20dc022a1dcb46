package app.ui;

public abstract class ThreadScope {
    /**
     * Each thread sees its own loop. Loops are never shared between threads.
     */
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /** Returns the event loop bound to the calling thread, creating it on first use. */
    public static EventLoopBase getInstance() {
        EventLoopBase eventLoopBase;
        ThreadLocal threadLocal2 = threadLocal;
        EventLoopBase eventLoopBase2 = (EventLoopBase) threadLocal2.get();
        if (eventLoopBase2 != null) {
            return eventLoopBase2;
        }
        // Bound to the calling thread. Later calls on the same thread return this same instance.
        eventLoopBase = new ThreadEventLoop(Thread.currentThread());
        threadLocal2.set(eventLoopBase);
        return eventLoopBase;
    }
}
