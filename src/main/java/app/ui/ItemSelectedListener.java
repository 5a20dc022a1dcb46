package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item-selected listener of a DropdownPopup2's list: once a row is selected, the list shows its
 * selection again.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DropdownPopup2 popup;

    public ItemSelectedListener(DropdownPopup2 popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PopupListView list;
        if (position != -1 && (list = this.popup.dropDownList) != null) {
            list.selectionHidden = false;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
