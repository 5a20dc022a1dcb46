package app.ui;

/**
 * A step on a queued change (kind 1: once it completes, it leaves the queue).
 */
public final class QueueCallback implements Runnable {
    public final TransitionQueue queue;
    public final SubRequest request;
    public final int kind;

    public QueueCallback(TransitionQueue queue, SubRequest request, int kind) {
        this.queue = queue;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            synchronized (queue.transitions) {
                queue.transitions.remove(request);
                queue.transitionsByKey.remove(request.key);
            }
        }
    }
}
