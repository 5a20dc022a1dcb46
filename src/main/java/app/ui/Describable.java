package app.ui;

/**
 * Determine a description of the subject.
 */
public interface Describable {

    /**
     * Single abstract method, so it can be implemented with a lambda.
     */
    String describe();
}
