package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.Guideline;

/** Constraint guideline of the address form (bottom margin guide). */
public class GuidelineView extends Guideline {
    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
