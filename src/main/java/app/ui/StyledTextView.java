package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text view of the charge amount header. */
public class StyledTextView extends TextView {
    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
