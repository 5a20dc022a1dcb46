/*
 * Runnable base holding a mutable delay and target; subclasses supply run().
 */
package app.ui;

public abstract class TimedRunnable implements Runnable {

    public long delay;
    public ViewCompatFactory target;

    public TimedRunnable(long delay, ViewCompatFactory target) {
        this.delay = delay;
        this.target = target;
    }
}
