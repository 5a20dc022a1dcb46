package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The list's item layout params; the served RecyclerView.LayoutParams tracks the holder's flags. */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ViewHolder2 behavior;
    public final Rect insets = new Rect();
    public boolean overlaps = true;
    public boolean isAnchored = false;

    public final boolean isItemRemoved() {
        return super.isItemRemoved();
    }

    public final int getBehaviorFlags() {
        return this.behavior.getLayoutPosition();
    }

    public final boolean isBehaviorLocked() {
        return super.isItemChanged();
    }

    public ItemLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ItemLayoutParams(ItemLayoutParams itemLayoutParams) {
        super((ViewGroup.LayoutParams) itemLayoutParams);
    }

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
