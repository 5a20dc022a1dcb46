package app.ui;

import android.content.Context;
import android.widget.ListView;

/**
 * A popup's drop-down list: pendingPressed is the press-state update waiting to run; clearing it
 * and refreshing the drawable state shows the row's current pressed state.
 */
public class DropDownListBase extends ListView {
    public Runnable pendingPressed;

    public DropDownListBase(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
