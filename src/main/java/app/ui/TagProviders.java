package app.ui;

/**
 * The event transport's two clock providers: mainTagProvider gives the wall clock,
 * backgroundTagProvider the clock of the time since boot (ViewCompatFactory kinds).
 */
public final class TagProviders {
    public static final ViewCompatFactory mainTagProvider = new ViewCompatFactory(5);
    public static final ViewCompatFactory backgroundTagProvider = new ViewCompatFactory(4);

    private TagProviders() {
    }
}
