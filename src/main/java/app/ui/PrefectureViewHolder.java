/*
 * Row holder that shows the prefecture user-input string in its bound text view and attaches a
 * click action. It also keeps the listener for later events.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class PrefectureViewHolder
        extends ViewHolder2 {
    public final PrefectureItemListener eventListener;

    public PrefectureViewHolder(View view, PrefectureItemListener prefectureItemListener) {
        super(view);
        this.eventListener = prefectureItemListener;
        TextHolder2 textHolder2 = (TextHolder2) DataBindingBase.getBinding(view);
        // A missing binding or text view leaves the row with no text and no click handling.
        if (textHolder2 != null) {
            TextView textView = textHolder2.textView;
            if (textView != null) {
                textView.setText(textView.getResources().getString(R.string.ekyc_prefecture_user_input));
                textView.setOnClickListener(new ClickAction(0, this, textView));
            }
        }
    }
}
