package app.ui;

/**
 * A loading layout that runs something of its own (an animation) while it is shown; ViewSwapper
 * calls refresh() on it before putting the original view back.
 */
public interface RefreshableView {
    void refresh();
}
