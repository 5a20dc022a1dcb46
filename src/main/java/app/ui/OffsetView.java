package app.ui;

import android.content.Context;
import android.view.View;

/** A view drawn shifted by scrollOffset, which OffsetAnimatorListener animates. */
public abstract class OffsetView extends View {
    public int scrollOffset;

    public OffsetView(Context context) {
        super(context);
    }
}
