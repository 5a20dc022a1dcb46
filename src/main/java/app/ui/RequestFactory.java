package app.ui;

import com.airbnb.lottie.LottieDrawable;

/**
 * Builds a MatcherGroup (the animation content) for the given host drawable (Controller) and
 * base layer (lottie's LottieDrawable), as Lottie's ContentModel.toContent.
 */
public interface RequestFactory {
    MatcherGroup buildRequest(Controller drawableHost, LottieDrawable baseLayer);
}
