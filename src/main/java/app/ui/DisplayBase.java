package app.ui;

/** A view that shows its event icon in one of several modes; a posted task resets it to mode 0. */
public interface DisplayBase {
    void setMode(int mode);

    void applyMode(Object eventIcon);

    Object getEventIcon();
}
