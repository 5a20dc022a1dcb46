/*
 * Holds one charge entry as given to the constructor: a label, creation and expiry times, a tag
 * list, and a retry count, which is the only field that can change.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ChargeRecord {
    public final String label;
    public final long createdAt;
    public int retryCount;
    public final long expiresAt;

    public final List tags;

    public ChargeRecord(String label, long createdAt, int retryCount, long expiresAt, ArrayList tags) {
        this.label = label;
        this.createdAt = createdAt;
        this.retryCount = retryCount;
        this.expiresAt = expiresAt;
        this.tags = tags;
    }
}
