package app.ui;

/**
 * Marker interface with no members to implement.
 */
public interface PopupHost {
}
