package app.ui;

/**
 * A job or listener created by an owner with a kind that tells which one it is (kind 10: the
 * process lifecycle tracker's initialization listener). Only owner and kind are kept here.
 */
public class InitializeRunnable implements BindingMarker {
    public final Object owner;
    public final int type;

    public InitializeRunnable(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }
}
