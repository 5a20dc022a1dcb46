package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/** Switch row of the payment configuration header. */
public class InfoRowView extends SwitchCompat {
    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
