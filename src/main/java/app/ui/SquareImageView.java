/*
 * Button view that measures normally, then forces its height to equal its measured width.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class SquareImageView extends ActionButton {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width wins: a 100x60 measure becomes 100x100.
        int v = getMeasuredWidth();
        setMeasuredDimension(v, v);
    }

}
