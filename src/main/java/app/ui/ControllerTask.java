/*
 * Runs one of two Controller actions when invoked: kind 0 calls actorRegistry, and any other kind
 * calls actorVisualizer on the controller given at construction.
 */
package app.ui;

public final class ControllerTask implements Action {
    public final int kind;
    public final Controller owner;

    public ControllerTask(Controller controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.actorRegistry();
                return;
            default:
                this.owner.actorVisualizer();
        }
    }
}
