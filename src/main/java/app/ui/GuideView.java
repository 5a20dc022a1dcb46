package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.Guideline;

/** Constraint guideline of the sign-up intro and menu screens. */
public class GuideView extends Guideline {
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
