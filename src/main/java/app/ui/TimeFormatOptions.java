/*
 * Declares three option names as a constant string array in fixed order.
 */
package app.ui;

public interface TimeFormatOptions {
    static final String[] values = {"YES", "NO", "WITH_SECONDS"};
}
