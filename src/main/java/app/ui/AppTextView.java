package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text view of the credit card and exchange charge screens. */
public class AppTextView extends TextView {
    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
