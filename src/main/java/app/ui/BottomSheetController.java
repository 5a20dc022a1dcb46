package app.ui;

import androidx.customview.widget.ViewDragHelper;

/**
 * A bottom sheet's behaviour as its settling step (SheetSettleRunnable) drives it: the drag helper
 * that moves the sheet (adaptation) and the sheet's state.
 */
public class BottomSheetController {
    public ViewDragHelper adaptation;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
