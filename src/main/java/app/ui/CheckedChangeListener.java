/*
 * Tracks which child of a selection group is checked by updating the group's checkedId as each
 * child reports a checked change.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectionGroup host;

    public CheckedChangeListener(SelectionGroup radioGroup) {
        this.host = radioGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectionGroup radioGroup = this.host;
        // Changes are ignored entirely while the group is updating.
        if (radioGroup.isUpdating) {
            return;
        }
        int childCheckedId = compoundButton.getId();
        if (isChecked) {
            int lastCheckedId = radioGroup.checkedId;
            // In single-selection mode a new check first unchecks the previously recorded child;
            // -1 means no child is recorded.
            if (lastCheckedId != -1 && lastCheckedId != childCheckedId && radioGroup.isSingleSelection) {
                radioGroup.uncheckChild(lastCheckedId, false);
            }
            radioGroup.checkedId = childCheckedId;
            return;
        }
        // An uncheck clears checkedId only if it belonged to this child.
        if (radioGroup.checkedId == childCheckedId) {
            radioGroup.checkedId = -1;
        }
    }
}
