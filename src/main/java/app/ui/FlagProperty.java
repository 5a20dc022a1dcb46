package app.ui;

import android.view.View;

/** An accessibility property of a view: the view tag key it is kept under, its type, and how it is read. */
public abstract class FlagProperty {
    public final int tagKey;
    public final Class<?> type;

    public FlagProperty(int tagKey, Class<?> type) {
        this.tagKey = tagKey;
        this.type = type;
    }

    /** The property's value on the view. */
    public abstract Object getValue(View view);
}
