package app.ui;

/** Something that keeps a scroll position; a posted task sets it back to the top. */
public interface ScrollPositionHolder {
    void setPosition(int position);
}
