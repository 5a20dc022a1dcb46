package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Progress holder view of the account delete and phone update screens. */
public class ActionImageView extends TextView {
    public ActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
