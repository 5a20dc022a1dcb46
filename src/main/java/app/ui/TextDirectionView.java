package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A spinner whose dropdown is shown with the spinner's own text direction and alignment; those are
 * known only after layout, so GlobalLayoutDispatcher (kind 2) applies them once.
 */
public class TextDirectionView extends Spinner {
    /** The dropdown, or null before one is set. */
    public Popup popup;

    public TextDirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The spinner's dropdown. */
    public interface Popup {
        boolean isShowing();

        /** Shows the dropdown laid out with this text direction and alignment. */
        void applyTextDirection(int textDirection, int textAlignment);
    }
}
