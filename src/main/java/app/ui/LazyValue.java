package app.ui;

/**
 * A value made on the first get and returned unchanged by every later get.
 */
public interface LazyValue {
    Object get();
}
