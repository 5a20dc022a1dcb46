package app.ui;

import android.view.View;

import androidx.appcompat.view.ActionMode;

/**
 * An action bar that slides its container in and out (appcompat WindowDecorActionBar) as its
 * hide and show steps (HideSheetListener) reach it: the container (sheet), the content moved with
 * it when isTranslated (dragView), the running animation, the action mode whose end waits for the
 * hide, and the root whose insets are asked for again.
 */
public class BottomSheetHost {
    public final SheetContainer sheet;
    public final View rootView;
    public View dragView;
    public boolean isTranslated;
    public Object animator;
    public ActionMode actionMode;
    public ActionModeCallback2 actionModeCallback;

    public BottomSheetHost(SheetContainer sheet, View rootView) {
        this.sheet = sheet;
        this.rootView = rootView;
    }
}
