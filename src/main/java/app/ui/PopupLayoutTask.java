/*
 * Runs a deferred step for a dropdown popup, chosen by mode. Mode 1 hides the list selection and
 * requests layout, and any other mode may show the popup again.
 */
package app.ui;

public final class PopupLayoutTask implements Runnable {


    public final int mode;
    public final DropdownPopup2 popup;

    public PopupLayoutTask(DropdownPopup2 dropdownPopup, int i) {
        mode =i;
        popup = dropdownPopup;
    }

    @Override
    public final void run() {

        int i = mode;
        DropdownPopup2 popup2 = popup;
        switch (i) {
            default:
                PopupListView dropDownListView = popup2.dropDownList;
                if (dropDownListView != null) {

                    boolean flag;
                    // Shows the popup again only while the list is attached, holds more items than
                    // it has child views, and has no more children than maxVisibleItems. For
                    // example, 20 items, 5 children and a maximum of 8 shows it again, while 10
                    // children does not.
                    if (dropDownListView.isAttachedToWindow() && popup2
                            .dropDownList.getCount() > popup2.dropDownList.getChildCount()
                            && popup2.dropDownList.getChildCount() <= popup2.maxVisibleItems)
                        flag = true;
                    else
                        flag = false;

                    if (flag) {
                        popup2.popup.setInputMethodMode(2);
                        popup2.show();
                        return;
                    }

                }
                return;

            case 1:
                PopupListView dropDownListView1 = popup2.dropDownList;
                if (dropDownListView1 != null) {
                    dropDownListView1.selectionHidden = true;
                    dropDownListView1.requestLayout();
                }
                return;

        }

    }
}
