package app.ui;

/**
 * The event transport's clock provider of the time since boot (ViewCompatFactory kind 4); the
 * wall-clock one is Preconditions2.mainTagProvider.
 */
public final class TagProviders {
    public static final ViewCompatFactory backgroundTagProvider = new ViewCompatFactory(4);

    private TagProviders() {
    }
}
