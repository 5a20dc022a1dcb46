/*
 * A LinearLayout whose width is forced to the smaller of two values: its maximum-width resource,
 * or the screen width less a minimum padding on each side. The height spec is passed through
 * unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.tortazo.vpoint.R;

@Deprecated
public class ContextMenuLayout
        extends LinearLayout
{
    public final int minPadding = this.getResources().getDimensionPixelOffset(R.dimen.browser_actions_context_menu_min_padding);
    public final int maxWidth = this.getResources().getDimensionPixelOffset(R.dimen.browser_actions_context_menu_max_width);

    public ContextMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Resources resources = this.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        // For example, a 1080px screen with 16px padding gives 1048, which a 280px maximum then
        // caps to 280.
        int maxAvailableWidth = screenWidth - minPadding * 2;
        int calculatedWidth = Math.min(maxAvailableWidth, maxWidth);

        int specWidth = View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY);

        super.onMeasure(specWidth, heightMeasureSpec);
    }
}
