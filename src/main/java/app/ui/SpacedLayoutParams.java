/*
 * Layout params that extend GravityLayoutParams with an integer spacing and can be copied from
 * several parent param types.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class SpacedLayoutParams extends GravityLayoutParams {
    /**
     * Every constructor sets this to 0; only the copy from another SpacedLayoutParams carries a
     * value over.
     */
    public int spacing;

    public SpacedLayoutParams() {
        super();
        spacing = 0;
        // Only the no-argument form sets gravity, to start-aligned and vertically centered.
        gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public SpacedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 0;
    }

    public SpacedLayoutParams(GravityLayoutParams source) {
        super(source);
        spacing = 0;
    }

    public SpacedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        spacing = 0;
    }

    public SpacedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        // The margins are copied explicitly after the super call, on top of whatever the parent
        // constructor kept.
        leftMargin = source.leftMargin;
        topMargin = source.topMargin;
        rightMargin = source.rightMargin;
        bottomMargin = source.bottomMargin;
        spacing = 0;
    }

    public SpacedLayoutParams(SpacedLayoutParams source) {
        super(source);
        spacing = 0;
        this.spacing = source.spacing;
    }
}
