package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Status area of the payment configuration header. */
public class StatusView extends LinearLayout {
    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
