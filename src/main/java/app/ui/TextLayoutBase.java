package app.ui;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * How a text view's layout builder is set up for measuring (per API level): this base leaves the
 * builder's text direction as it is; TextDirectionApplier copies the view's.
 */
public class TextLayoutBase {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }
}
