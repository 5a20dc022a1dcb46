package app.ui;

/**
 * Represents an object whose state can be reset.
 */
public interface Resettable {
    /**
     * Resets the object.
     */
    public void reset();
}
