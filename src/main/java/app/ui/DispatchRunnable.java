/*
 * Action that, when run, passes its stored string to one of three Controller handlers chosen by
 * its stored index.
 */
package app.ui;

public final class DispatchRunnable implements Action {
    public final int which;
    public final String value;
    public final Controller controller;

    public DispatchRunnable(Controller controller, String str, int i) {
        this.which = i;
        this.controller = controller;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.which;
        String str = this.value;
        Controller controller = this.controller;
        // 0 calls handleOne and 1 calls handleTwo; any other value, negatives included, calls
        // handleOther.
        switch (i) {
            case 0:
                controller.handleOne(str);
                return;
            case 1:
                controller.handleTwo(str);
                return;
            default:
                controller.handleOther(str);
                return;
        }
    }
}
