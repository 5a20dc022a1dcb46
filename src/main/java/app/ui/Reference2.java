package app.ui;

/**
 * A supplier of one dependency: get returns the value it provides.
 */
public interface Reference2 {
    Object get();
}
