/*
 * Callback that receives either one long value or a slice of a long array.
 */
package app.ui;

public interface CollationEventHandler {
    void handleCE(long j);

    void handleExpansion(long[] jArr, int i, int i2);
}
