/*
 * Holds the text paint, direction heuristic, break strategy and hyphenation frequency used to
 * build precomputed text, taken either from a PrecomputedText.Params or from explicit values.
 * equals and hashCode compare selected paint attributes rather than the paint object itself, so
 * two instances with separately created but equally configured paints are equal. Both methods
 * branch on the running API level. Break strategy and hyphenation frequency count only from API
 * 23, and the locale list is used from API 24, with the single locale before that.
 */
package app.ui;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Information required for building precomputed text.
 */
public final class TextLayoutParams {
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * PrecomputedText.Params exists only from API 28, so this constructor can only run on those
     * levels.
     */
    public TextLayoutParams(final PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public TextLayoutParams(final TextPaint textPaint,
                            final TextDirectionHeuristic textDirection,
                            final int breakStrategy,
                            final int hyphenationFrequency) {
        // Only on API 29 and later is the builder chain run; its built result is never stored,
        // so the fields always come from the arguments.
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection).build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Compares the line breaking settings, the text paint attributes and the text direction.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all paint reads when an instance is compared with itself.
        if (o == this) return true;
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(o instanceof TextLayoutParams)) return false;
        final TextLayoutParams param = (TextLayoutParams) o;

        // Below API 23 the two line-breaking fields are ignored, so instances that differ only in
        // them compare equal there.
        if (Build.VERSION.SDK_INT >= 23) {
            if (this.breakStrategy != param.breakStrategy || this.hyphenationFrequency != param.hyphenationFrequency) {
                return false;
            }
        }

        // Floats are compared exactly, so a text size of 14.0f and one of 14.0001f make the
        // instances unequal.
        if (this.textPaint.getTextSize() != param.textPaint.getTextSize()
                || this.textPaint.getTextScaleX() != param.textPaint.getTextScaleX()
                || this.textPaint.getTextSkewX() != param.textPaint.getTextSkewX()
                || this.textPaint.getLetterSpacing() != param.textPaint.getLetterSpacing()
                || !TextUtils.equals(this.textPaint.getFontFeatureSettings(), param.textPaint.getFontFeatureSettings())
                || this.textPaint.isElegantTextHeight() != param.textPaint.isElegantTextHeight()
                || this.textPaint.getFlags() != param.textPaint.getFlags()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 24) {
            if (!this.textPaint.getTextLocales().equals(param.textPaint.getTextLocales())) {
                return false;
            }
        } else {
            if (!this.textPaint.getTextLocale().equals(param.textPaint.getTextLocale())) {
                return false;
            }
        }

        // Two null typefaces count as equal, while a null and a non-null typeface do not.
        if (this.textPaint.getTypeface() == null) {
            if (param.textPaint.getTypeface() != null) {
                return false;
            }
        } else {
            if (!this.textPaint.getTypeface().equals(param.textPaint.getTypeface())) {
                return false;
            }
        }
        // The direction heuristic is compared by identity, so two distinct heuristic objects count
        // as different even if they behave alike.
        return this.textDirection == param.textDirection;
    }

    @Override
    public int hashCode() {
        // Only attributes that equals also checks are hashed, so equal instances hash alike. Font
        // feature settings are left out, which only makes collisions likelier.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(
                    textPaint.getTextSize(),
                    textPaint.getTextScaleX(),
                    textPaint.getTextSkewX(),
                    textPaint.getLetterSpacing(),
                    textPaint.getFlags(),
                    textPaint.getTextLocales(),
                    textPaint.getTypeface(),
                    textPaint.isElegantTextHeight(),
                    textDirection,
                    breakStrategy,
                    hyphenationFrequency
            );
        }

        // Below API 23 both line-breaking values hash as 0, which matches equals ignoring them
        // there. For example, break strategies 0 and 1 give the same hash and compare equal.
        return Objects.hash(
                textPaint.getTextSize(),
                textPaint.getTextScaleX(),
                textPaint.getTextSkewX(),
                textPaint.getLetterSpacing(),
                textPaint.getFlags(),
                textPaint.getTextLocale(),
                textPaint.getTypeface(),
                textPaint.isElegantTextHeight(),
                textDirection,
                Build.VERSION.SDK_INT >= 23 ? breakStrategy : 0,
                Build.VERSION.SDK_INT >= 23 ? hyphenationFrequency : 0
        );
    }

    @Override
    public String toString() {
        // Produces a brace-wrapped list of fields, such as {textSize=14.0, textScaleX=1.0, ...},
        // intended for debugging output.
        final StringBuilder builder = new StringBuilder("{");
        builder.append("textSize=" + textPaint.getTextSize());
        builder.append(", textScaleX=" + textPaint.getTextScaleX());
        builder.append(", textSkewX=" + textPaint.getTextSkewX());
        builder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());

        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=" + textPaint.getTextLocales());
        } else {
            builder.append(", textLocale=" + textPaint.getTextLocale());
        }

        builder.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings appear in the text only from API 26, and they take no part in
        // equals or hashCode.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }

        builder.append(", textDir=" + textDirection);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
