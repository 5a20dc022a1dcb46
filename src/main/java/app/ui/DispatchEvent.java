package app.ui;

/**
 * An event handed to a DispatchListener; listeners take it by type alone.
 */
public interface DispatchEvent {
}
