package app.ui;

/**
 * Settings of the app's futures (guava AbstractFuture): flag, whether a cancellation keeps a
 * cause, from the system property guava.concurrent.generate_cancellation_cause.
 */
public final class FutureSupport {
    public static final boolean flag = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
}
