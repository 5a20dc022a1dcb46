/*
 * Holds nine injected dependencies and implements RequestFactory, whose buildRequest here returns
 * null for any controller and parameters.
 */
package app.ui;

public final class GpayViewModelFactory implements RequestFactory {
    public final EntryRegistry2 analytics;
    public final UiStateSource router;
    public final ListFactory prefsProvider;
    public final Dependency cardRepository;
    public final ListFactory gpayRepository;
    public final Dependency dispatcher;
    public final Dependency clock;
    public final Dependency logger;
    public final Dependency config;

    /**
     * Each argument is stored unchanged in its same-named field, with no null checks.
     */
    public GpayViewModelFactory(EntryRegistry2 analytics, UiStateSource router, ListFactory prefsProvider, 
            Dependency cardRepository, ListFactory gpayRepository, Dependency dispatcher,
            Dependency clock, Dependency logger, Dependency config) {
        this.analytics = analytics;
        this.router = router;
        this.prefsProvider = prefsProvider;
        this.cardRepository = cardRepository;
        this.gpayRepository = gpayRepository;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.logger = logger;
        this.config = config;
    }

    @Override
    public final MatcherGroup buildRequest(Controller controller, CreationParams params) {
        // Callers receive no MatcherGroup from this factory and must handle a null result.
        return null;
    }
}
