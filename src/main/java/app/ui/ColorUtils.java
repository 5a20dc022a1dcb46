/*
 * Blends two ARGB colors with source-over compositing, and replaces a color's alpha byte.
 */
package app.ui;

import android.graphics.Color;

public abstract class ColorUtils {

    static {
        new ThreadLocal<>();
    }

    public static int blendChannel(int onTopComp, int onTopAlpha, int backGroundComp, int backGroundAlpha, int resAlpha) {
        // A fully transparent result would make the divisor below zero, so it yields channel 0.
        if (resAlpha == 0) {
            return 0;
        }
        int alphaTop = (255 - onTopAlpha) * (backGroundComp * backGroundAlpha);
        int alphaBottom = onTopAlpha * 255 * onTopComp + alphaTop;
        int pixel = resAlpha * 255;
        // Weights each channel by its alpha and divides by the result alpha, e.g. top 255 at alpha
        // 128 over 0 at alpha 255 with result alpha 255 gives 128*255*255 / (255*255) = 128.
        return alphaBottom / pixel;
    }

    public static int blendColors(int colorOnTop, int backgroundColor) {
        int backGroundAlpha = Color.alpha(backgroundColor);
        int onTopAlpha = Color.alpha(colorOnTop);
        int resAlpha = 255 - ((255 - onTopAlpha) * (255 - backGroundAlpha) / 255);
        return Color.argb(resAlpha, blendChannel(Color.red(colorOnTop), onTopAlpha, Color.red(backgroundColor), backGroundAlpha, resAlpha),
                blendChannel(Color.green(colorOnTop), onTopAlpha, Color.green(backgroundColor), backGroundAlpha, resAlpha),
                blendChannel(Color.blue(colorOnTop), onTopAlpha, Color.blue(backgroundColor), backGroundAlpha, resAlpha));
    }

    /**
     * Set the alpha component of `color` to be `alpha`.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and puts alpha in the top byte.
        return (color & 0x00ffffff) | (alpha << 24);
    }



}
