package app.ui;

/**
 * A toolbar's menu view (appcompat ActionMenuView) as its toolbar reaches it: the presenter of its
 * overflow.
 */
public final class MenuContainer {
    public OverflowPresenter presenter;
}
