package app.ui;

/** Told when a menu closes or opens a sub-menu (the MenuPresenter callback of a menu popup). */
public interface MenuPresenterCallback extends androidx.appcompat.view.menu.MenuPresenter.Callback {
}
