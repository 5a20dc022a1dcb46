package com.tortazo.vpoint;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;

import app.ui.JpkiCertificationActivity;
import app.ui.JpkiProcedureFragment;
import app.ui.MyNumberReadingFragment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    /**
     * The My Number check opened from intent on a phone with NFC on, through the procedure page
     * and the reading page's button to the reading dialog, whose guide animation plays by itself and
     * turns the reader on; password is the card's signing password as the user gave it
     * (FlowViewModel.currentStatus). Gives the reading page.
     */
    public static MyNumberReadingFragment myNumberReaderOn(Intent intent, String password) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);
        JpkiCertificationActivity activity = Robolectric.buildActivity(JpkiCertificationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        tap(((JpkiProcedureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.btnNext);
        MyNumberReadingFragment reading = (MyNumberReadingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        reading.viewModel.currentStatus = password;
        tap(reading.binding.actionButton);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(adapter).isInReaderMode();
        });
        return reading;
    }

    /** A user's tap, time having moved on past the click guard first; gives whether the view took the click. */
    public static boolean tap(View view) {
        deviceUp();
        boolean taken = view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }
}
