package app.ui;

/**
 * Stores the upper-case form of {@link DelayedInvoker#label}.
 */
public class UppercaseTask implements Runnable {

    @Override
    public void run() {
        // Throws if label is null; the case mapping follows the default locale.
        DelayedInvoker.lookupKey = DelayedInvoker.label.toUpperCase();
    }
}
