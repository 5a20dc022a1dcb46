package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the crash-reporting service's task utilities (sends nothing): releases a waiter
 * once a task completes.
 */
public final class Utils {
    private Utils() {
    }

    /** Counts the latch down for the finished task; the continuation yields no value. */
    public static Object countDownOnComplete(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
