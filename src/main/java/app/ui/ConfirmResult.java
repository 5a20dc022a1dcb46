/*
 * Holds a mutable enabled flag, title and message, with no behavior.
 */
package app.ui;

public final class ConfirmResult {
    public boolean enabled;
    public String title;
    public String message;
}
