/*
 * Clickable text span that forwards clicks to a stored listener, passing the stored TextView
 * rather than the clicked widget. It can also color the link text with a color resource resolved
 * against that TextView's context.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class LinkSpan extends ClickableSpan {

    public final Integer colorResId;

    public final View.OnClickListener listener;

    public final TextView textView;

    public LinkSpan(ViewClickHandler2 onClickListener, TextView textView2, Integer num) {
        this.listener = onClickListener;
        this.textView = textView2;
        this.colorResId = num;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameter(view, "widget");
        this.listener.onClick(this.textView);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameter(textPaint, "");
        super.updateDrawState(textPaint);
        Integer colorRes = this.colorResId;
        // With a null id, the link color set by the superclass stays.
        if (colorRes != null) {
            textPaint.setColor(ColorResolver.getColor(colorRes.intValue(), this.textView.getContext()));
        }
    }
}
