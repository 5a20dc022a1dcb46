package app.ui;

/**
 * Builds a MatcherGroup (the animation content) for the given host drawable (Controller) and
 * base layer (LottieDrawable, the layer base ShapeLayer extends), as Lottie's ContentModel.toContent.
 */
public interface RequestFactory {
    MatcherGroup buildRequest(Controller drawableHost, LottieDrawable baseLayer);
}
