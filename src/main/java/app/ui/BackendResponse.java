/*
 * Immutable value pairing an int status code with a wait time in milliseconds. Equality and
 * hashing use both fields, and a status of 0 is rejected up front.
 */
package app.ui;

import com.google.android.gms.internal.measurement.a;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int i, long j) {
        // Zero is refused here, so for an instance built through this constructor, hashCode and
        // equals never reach their throw branches.
        if (i == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = i;
        this.nextRequestWaitMillis = j;
    }

    @Override
    public final int hashCode() {
        int i = this.status;
        if (i != 0) {
            long j = this.nextRequestWaitMillis;
            // Example: status 2 and wait 5 give (1 ^ 1000003) = 1000002, which is multiplied by
            // 1000003 with int wraparound and then XORed with 5, the long folded from its two
            // halves.
            return (((i - 1) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
        }
        throw null;
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + a.y(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        int i = backendResponse.status;
        int i2 = this.status;
        if (i2 != 0) {
            return i2 == i && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis;
        }
        throw null;
    }
}
