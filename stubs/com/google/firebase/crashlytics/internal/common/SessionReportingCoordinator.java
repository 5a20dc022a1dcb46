package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the crash-reporting service's session report coordinator (sends nothing): tells
 * whether a report send task ended well.
 */
public final class SessionReportingCoordinator {
    /** True when the send task succeeded (the report is done with), false otherwise. */
    public boolean onReportSendComplete(Task<?> task) {
        return task.isSuccessful();
    }
}
