package app.ui;

public final class WaiterNode
{
    /**
     * Shared marker built by the no-thread constructor, so its thread stays null.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode()
    {
        Atomics.INSTANCE.putThread(this, Thread.currentThread());
    }

    // Builds a node without recording the current thread.
    public WaiterNode(int ignored)
    {
    }
}
