package app.ui;

/** Something whose listener is told, from a posted task, that it changed. */
public class PreviewBase {
    public Listener listener;

    /** Told that a preview changed. */
    public interface Listener {
        void notifyUpdate(PreviewBase previewBase);
    }
}
