/*
 * Runnable that forwards a stored float to one of three Controller update methods, picked by kind:
 * 0 calls updateFirst, 1 calls updateSecond, and any other value calls updateThird.
 */
package app.ui;

public final class FloatActionRunnable implements Runnable {
    public final int kind;
    public final Controller target;
    public final float value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                target.updateFirst(value);
                return;
            case 1:
                target.updateSecond(value);
                return;
            default:
                target.updateThird(value);
                return;
        }
    }

    public FloatActionRunnable(Controller controller, float f, int i) {
        this.kind = i;
        this.target = controller;
        this.value = f;
    }
}
