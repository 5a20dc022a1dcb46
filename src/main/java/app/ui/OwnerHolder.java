package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A group of chips (material ChipGroup): holder, handed to each chip added, keeps the id of the
 * chip checked last (View.NO_ID when none is).
 */
public class OwnerHolder extends LinearLayout {
    public int checkedId = View.NO_ID;
    public final CompoundButton.OnCheckedChangeListener holder = (button, isChecked) -> {
        if (isChecked) {
            checkedId = button.getId();
        } else if (checkedId == button.getId()) {
            checkedId = View.NO_ID;
        }
    };

    public OwnerHolder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnHierarchyChangeListener(new HierarchyChangeForwarder(this));
    }
}
