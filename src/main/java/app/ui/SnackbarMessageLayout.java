/*
 * Lays out a snackbar's message and action, capping the width and choosing between a row and a
 * stacked column. onFinishInflate finds both children, which onMeasure needs. onMeasure measures,
 * inspects the line count and the action's width, lets updateLayoutState adjust orientation and
 * padding, and measures again only if something changed.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.WeakHashMap;

public class SnackbarMessageLayout extends LinearLayout {
    public Button actionView;
    public final int maxInlineActionWidth;
    public final int maxWidth;
    public TextView messageView;

    public SnackbarMessageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SnackbarLayout);
        // Both limits default to -1, and onMeasure applies each only when it is positive.
        this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(0, -1);
        this.maxInlineActionWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns true when the orientation or the message's vertical padding changed; horizontal
     * padding keeps its relative or absolute form.
     */
    public final boolean updateLayoutState(int i, int i2, int i3) {
        boolean z = false;
        if (i != getOrientation()) {
            setOrientation(i);
            z = true;
        }
        if (this.messageView.getPaddingTop() == i2 && this.messageView.getPaddingBottom() == i3) {
            return z;
        }
        TextView textView = this.messageView;
        WeakHashMap weakHashMap = null;
        if (textView.isPaddingRelative()) {
            textView.setPaddingRelative(textView.getPaddingStart(), i2, textView.getPaddingEnd(), i3);
        } else {
            textView.setPadding(textView.getPaddingLeft(), i2, textView.getPaddingRight(), i3);
        }
        return true;
    }

    public Button getActionView() {
        return this.actionView;
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.messageView = (TextView) findViewById(R.id.snackbar_text);
        this.actionView = (Button) findViewById(R.id.snackbar_action);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int i3 = this.maxWidth;
        if (i3 > 0 && getMeasuredWidth() > i3) {
            // 1073741824 is MeasureSpec.EXACTLY. The capped spec is kept for any later pass.
            i = View.MeasureSpec.makeMeasureSpec(i3, 1073741824);
            super.onMeasure(i, i2);
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
        // Relies on the message having been laid out by the measure pass above.
        boolean z = this.messageView.getLayout().getLineCount() > 1;
        boolean z2 = false;
        // Stacks only if the message wraps and the action exceeds a positive inline limit. The
        // column gets two-line padding on top and the difference of the two paddings below;
        // otherwise the row uses two-line or single-line padding on both sides.
        if (!z || this.maxInlineActionWidth <= 0 || this.actionView.getMeasuredWidth() <= this.maxInlineActionWidth) {
            if (!z) {
                dimensionPixelSize = dimensionPixelSize2;
            }
            if (updateLayoutState(0, dimensionPixelSize, dimensionPixelSize)) {
                z2 = true;
            }
        } else {
            if (updateLayoutState(1, dimensionPixelSize, dimensionPixelSize - dimensionPixelSize2)) {
                z2 = true;
            }
        }
        if (z2) {
            super.onMeasure(i, i2);
        }
    }
}
