package app.ui;

import android.view.View;

/**
 * Row of PrefectureDialog's list that shows one prefecture or one zip code address; the adapter
 * fills its label and click.
 */
public final class PrefectureViewHolder2 extends ViewHolder2 {
    public final PrefectureItemListener eventListener;
    public final TextHolder2 binding;

    public PrefectureViewHolder2(View view, PrefectureItemListener eventListener) {
        super(view);
        this.eventListener = eventListener;
        // Null when the row has no binding; the adapter then leaves it empty.
        this.binding = (TextHolder2) DataBindingBase.getBinding(view);
    }
}
