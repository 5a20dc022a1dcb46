/*
 * Click handler that cancels a VpassBottomSheetDialog only while it is cancelable and showing. On
 * the first such click it reads windowCloseOnTouchOutside from the dialog's theme, with true as
 * the default, and caches the result on the dialog. It then cancels only if that setting allows.
 */
package app.ui;

import android.content.res.TypedArray;
import android.view.View;

public final class CancelOnTouchOutsideListener implements View.OnClickListener {

    public final VpassBottomSheetDialog dialog;

    public CancelOnTouchOutsideListener(VpassBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.cancelable && dialog.isShowing()) {
            if (!dialog.canceledOnTouchOutsideSet) {
                TypedArray a =
                    dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
                dialog.canceledOnTouchOutsideSet = true;
            }
            if (dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
