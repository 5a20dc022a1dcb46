/*
 * Static helpers that forward max-line and text-direction settings to a StaticLayout.Builder, each
 * delegating to the builder method of the same name.
 */
package app.ui;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class StaticLayoutCompat {
    public static void setMaxLines(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
