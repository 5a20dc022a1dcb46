package app.ui;

/**
 * The parent of a window's content and its action bar (appcompat DecorContentParent); its one
 * form is AnimatedPanel.
 */
public interface ContentParent {
}
