/*
 * Builds a MatcherGroup from a DrawableHost and a base-layer Controller.
 */
package app.ui;

public interface RequestFactory {
    MatcherGroup buildRequest(DrawableHost drawableHost, Controller baseLayer);
}
