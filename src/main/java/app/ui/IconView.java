package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Icon image of the exchange and menu screens. */
public class IconView extends ImageView {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
