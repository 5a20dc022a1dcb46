package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Image button of the charge screen header and card rows (settings, help, reload, back icons). */
public class IconButton extends ImageButton {
    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
