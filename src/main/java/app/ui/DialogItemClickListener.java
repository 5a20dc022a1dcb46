package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on an item of an alert dialog's list: the builder's item listener gets the dialog and
 * the position; a list that is not single choice then closes the dialog.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DialogParams params;
    public final AlertDialogController controller;

    public DialogItemClickListener(int kind, DialogParams params, AlertDialogController controller) {
        this.kind = kind;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.itemClickListener.onClick(controller.dialogInterface, position);
        if (!params.singleChoice) {
            controller.dialogInterface.dismiss();
        }
    }
}
