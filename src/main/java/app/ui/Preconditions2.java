package app.ui;

/**
 * Argument checks under the name Preconditions2: checkNotNull hands back its argument and
 * throws NullPointerException for null (RuntimeChecks); also the event transport's wall-clock
 * provider (ViewCompatFactory kind 5).
 */
public class Preconditions2 extends RuntimeChecks {
    public static final ViewCompatFactory mainTagProvider = new ViewCompatFactory(5);
}
