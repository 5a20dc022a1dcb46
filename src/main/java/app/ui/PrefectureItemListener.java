package app.ui;

/**
 * Hands the row chosen in PrefectureDialog's list (a prefecture, an address or the extra row's
 * label) to the dialog, which sends it to its parent and closes.
 */
public final class PrefectureItemListener {
    public final PrefectureDialog dialog;

    public PrefectureItemListener(PrefectureDialog dialog) {
        this.dialog = dialog;
    }

    public final void onItemSelected(String item) {
        dialog.selectPrefecture(item);
    }
}
