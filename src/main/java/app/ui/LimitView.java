package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text showing the lower / upper charge limit on the credit card screen. */
public class LimitView extends TextView {
    public LimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
