package app.ui;

/**
 * A row of the transaction sort list (TransactionSortDialog): the option's text and whether it is
 * the sort now chosen.
 */
public final class SortItem {
    public final String text;
    public final boolean selected;

    public SortItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
