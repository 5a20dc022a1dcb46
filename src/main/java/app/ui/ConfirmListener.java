package app.ui;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

/**
 * Adds no members of its own; it only joins ViewStateSource and MatcherGroup, which are lottie's
 * KeyPathElement and Content: lottie's KeyPathElementContent.
 */
public interface ConfirmListener extends KeyPathElementContent {}
