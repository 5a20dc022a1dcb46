package app.ui;

/**
 * Builds the platform ordering Ordering.DEFAULT stands on: one backed by the current thread's Random.
 */
public final class Orderings {
    public static final Orderings FACTORY = new Orderings();

    public Ordering createDefault() {
        return new RandomProvider();
    }
}
