package app.ui;

/** A listener that reports a reset once: isReset guards against reporting it twice. */
public abstract class FrameGroupListener {
    public boolean isReset;

    public abstract void emitReset();
}
