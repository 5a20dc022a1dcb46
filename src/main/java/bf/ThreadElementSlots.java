package bf;

public final class ThreadElementSlots {
    public final ThreadElement[] targets;
    public final Object[] values;

    public ThreadElementSlots(Chainable context, int length) {
        values = new Object[length];
        targets = new ThreadElement[length];
    }
}
