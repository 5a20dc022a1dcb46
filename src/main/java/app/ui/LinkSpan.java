package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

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
        if (colorRes != null) {
            colorRes.intValue();
            textPaint.setColor(ColorResolver.getColor(R.color.colorPrimary, this.textView.getContext()));
        }
    }
}
