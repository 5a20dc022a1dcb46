/*
 * Implements RequestFactory by holding nine dependencies passed to its constructor. buildRequest
 * uses neither its arguments nor those fields and returns null.
 */
package app.ui;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class GpayViewModelFactory implements RequestFactory {
    /**
     * All nine fields are public and final: fixed at construction and readable from any class.
     */
    public final EntryRegistry2 analytics;
    public final UiStateSource router;
    public final ListFactory prefsProvider;
    public final AnimatableFloatValue cardRepository;
    public final ListFactory gpayRepository;
    public final AnimatableFloatValue dispatcher;
    public final AnimatableFloatValue clock;
    public final AnimatableFloatValue logger;
    public final AnimatableFloatValue config;

    /**
     * Arguments are stored in the order given. Two ListFactory and five AnimatableFloatValue parameters
     * share types, so swapped arguments still compile.
     */
    public GpayViewModelFactory(EntryRegistry2 analytics, UiStateSource router, ListFactory prefsProvider, 
            AnimatableFloatValue cardRepository, ListFactory gpayRepository, AnimatableFloatValue dispatcher,
            AnimatableFloatValue clock, AnimatableFloatValue logger, AnimatableFloatValue config) {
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
    public final MatcherGroup buildRequest(Controller controller, LottieDrawable params) {
        return null;
    }
}
