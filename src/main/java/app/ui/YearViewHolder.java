package app.ui;

import android.widget.TextView;

/**
 * The holder of one year item of a calendar's year list (YearAdapter).
 */
public final class YearViewHolder extends ViewHolderWrapper {
    public final TextView view;

    public YearViewHolder(TextView view) {
        super(view);
        this.view = view;
    }
}
