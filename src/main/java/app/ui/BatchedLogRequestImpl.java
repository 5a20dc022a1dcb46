package app.ui;

import java.util.List;

/**
 * The log requests of one upload, held as a list value.
 */
public final class BatchedLogRequestImpl extends BatchedLogRequest {
    public final List logRequests;

    public BatchedLogRequestImpl(List logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequestImpl) {
            return this.logRequests.equals(((BatchedLogRequestImpl) obj).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
