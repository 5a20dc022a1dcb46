package com.tortazo.vpoint;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;


/**
 * The user's side of a screen for the job tests: waiting on the main looper while the app's
 * background work runs on its threads, and taps past the app's click guard.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until done holds (only what is due runs), at most 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, Duration.ZERO);
    }

    /** Runs the main looper until done holds, its clock moving on by clockStep each round, at most 20 s. */
    public static void waitFor(BooleanSupplier done, Duration clockStep) throws InterruptedException {
        waitFor(done, clockStep, () -> "timed out");
    }

    /**
     * Runs the main looper until done holds, its clock moving on by clockStep each round, then once
     * more for what the last round's work posted; after 20 s fails with the failure message.
     */
    public static void waitFor(BooleanSupplier done, Duration clockStep, Supplier<String> failure) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(failure.get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A device that has been on a while: the app's click guard (DebouncedClickListener) drops taps
     * within a second of the last one, or of the clock's start.
     */
    public static void deviceUp() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A user's tap, time having moved on past the click guard first; gives whether the view took the click. */
    public static boolean tap(View view) {
        deviceUp();
        boolean taken = view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }
}
