package app.ui;

/** A source (the asset pack data source) that starts its work over when a task asks it. */
public interface NotificationSource86 {
    void restart();
}
