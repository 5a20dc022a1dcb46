/*
 * Contract for a dialog that can be shown, dismissed, queried and exposes a PopupListView.
 */
package app.ui;

public interface DismissableDialog {
    void dismiss();

    boolean isShowing();

    PopupListView getInfo();

    void show();
}
