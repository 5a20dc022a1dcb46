/*
 * Provides one shared evaluator for color animations. evaluate takes a fraction and two Integer
 * ARGB values, raises each red, green and blue channel to the power 2.2, blends the channels,
 * converts them back, and repacks all four channels into one Integer.
 */
package app.ui;

import android.animation.TypeEvaluator;

/** Interpolates ARGB colors, blending the color channels in linear (gamma 2.2) space. */
public final class ColorEvaluator implements TypeEvaluator {
    /**
     * The evaluator holds no state, so this single instance can serve every animation.
     */
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // A start or end value that is not an Integer fails here with a ClassCastException.
        int startInt = ((Integer) startValue).intValue();
        float startA = ((startInt >> 24) & 255) / 255.0f;
        int endInt = ((Integer) endValue).intValue();
        float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2d);
        // The exponent 1/2.2 undoes the earlier power. Halfway from red 0 to red 255 gives
        // 0.5^(1/2.2) ≈ 0.73, so the result is 186 rather than the 128 of a plain average.
        float red = ((float) Math.pow(((endR - startR) * fraction) + startR, 0.45454545454545453d)) * 255.0f;
        float green = ((float) Math.pow(((endG - startG) * fraction) + startG, 0.45454545454545453d)) * 255.0f;
        float blue = ((float) Math.pow(((endB - startB) * fraction) + startB, 0.45454545454545453d)) * 255.0f;
        // Alpha is blended without the power curve and is rounded before it is shifted into the
        // top byte.
        int alpha = Math.round((((((endInt >> 24) & 255) / 255.0f) - startA) * fraction + startA) * 255.0f) << 24;
        int redGreenAlpha = (Math.round(red) << 16) | alpha | (Math.round(green) << 8);
        return Integer.valueOf(Math.round(blue) | redGreenAlpha);
    }
}
