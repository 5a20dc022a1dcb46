package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/** Card of the eKYC confirmation screen, on the project card view. */
public class CardPanel extends CardView {
    public CardPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
