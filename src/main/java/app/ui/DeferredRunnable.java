/*
 * Runs one of two actions on a progress target. Kind 0 clears its running state, and any other
 * kind finishes the current step.
 */
package app.ui;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final ProgressTarget target;

    public DeferredRunnable(ProgressTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.setRunning(false);
                return;
            }
            default: {
                this.target.finishStep();
                return;
            }
        }
    }
}
