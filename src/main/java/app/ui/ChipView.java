package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A chip (material Chip) as a check box whose close icon is its end drawable: delegate tells of
 * the close icon; holder, set by its group (OwnerHolder), is told when it is checked.
 */
public class ChipView extends CheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();
    public ChipDelegate delegate;
    public CompoundButton.OnCheckedChangeListener holder;

    public ChipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (holder != null) {
            holder.onCheckedChanged(this, checked);
        }
    }

    public boolean isCloseIconVisible() {
        Drawable icon = getCompoundDrawablesRelative()[2];
        return icon != null && icon.isVisible();
    }

    /** The close icon's bounds in the chip: the end drawable, centred vertically at the end. */
    public static Rect getChipBounds(ChipView chip) {
        if (!chip.isCloseIconVisible()) {
            return EMPTY_BOUNDS;
        }
        Rect bounds = new Rect(chip.getCompoundDrawablesRelative()[2].getBounds());
        bounds.offsetTo(chip.getWidth() - chip.getPaddingRight() - bounds.width(), (chip.getHeight() - bounds.height()) / 2);
        return bounds;
    }
}
