/*
 * Dialog fragment whose dialog is an InfoDialog built with the fragment's theme, and which applies
 * style codes to that dialog itself instead of passing them to the base class.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ThemedDialogFragment extends DialogFragmentBase {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        int theme = getTheme();
        return new InfoDialog(theme, context);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof InfoDialog) {
            InfoDialog infoDialog = (InfoDialog) dialog;
            // Styles 1 and 2 only request window feature 1, style 3 also adds window flags 24, and
            // any other style changes nothing.
            if (style != 1 && style != 2) {
                if (style != 3) {
                    return;
                }
                dialog.getWindow().addFlags(24);
            }
            infoDialog.supportRequestWindowFeature(1);
            return;
        }
        super.setupDialog(dialog, style);
    }
}
