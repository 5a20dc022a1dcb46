/*
 * Okio timeout that never fires: setting a deadline or a timeout changes nothing and returns this,
 * and throwIfReached never throws.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import okio.Timeout;

import java.util.concurrent.TimeUnit;

public final class NoTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long j, TimeUnit timeUnit) {
        // Only a null unit is rejected; the duration is ignored.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return this;
    }
}
