/*
 * Copies a TextView's text direction heuristic onto a StaticLayout builder. The heuristic is
 * fetched by calling getTextDirectionHeuristic by name through a reflection helper, which is also
 * given FIRSTSTRONG_LTR.
 */
package app.ui;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionApplier extends TextLayoutBase {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        TextDirectionHeuristic heuristic = (TextDirectionHeuristic) ReflectionUtils.invokeMethod(textView,
                "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR);
        StaticLayoutCompat.setTextDirection(builder, heuristic);
    }
}
