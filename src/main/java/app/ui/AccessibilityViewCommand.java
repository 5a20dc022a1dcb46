/*
 * Declares a command that canPerform checks against a source and perform runs with two ints and
 * options.
 */
package app.ui;

public interface AccessibilityViewCommand {
    MainPreference perform(Object source, int first, int second, Options options);

    boolean canPerform(Object source);
}
