package app.ui;

/** Selects the item at a position when an adapter item is clicked. */
public interface ItemSelectionHost {
    void selectItem(int position);
}
