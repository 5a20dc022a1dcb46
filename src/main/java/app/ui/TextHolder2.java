package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The binding of a prefecture row (layout row_prefecture): its label, which PrefectureViewHolder
 * fills and makes clickable.
 */
public abstract class TextHolder2 extends DataBindingBase {
    public final TextView textView;

    public TextHolder2(Object bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
