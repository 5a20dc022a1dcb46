/*
 * Exposes two boolean queries, canRetry and isFinished, that implementers answer separately.
 */
package app.ui;

public interface StatusChecker {
    boolean canRetry();

    boolean isFinished();
}
