package app.ui;

/**
 * The statement's sort order; the ordinals 1 to 4 follow the rows of transaction_sort_list
 * (newest, oldest, largest amount, smallest amount), and SORT_NONE keeps the order as loaded.
 */
public enum SortType {
    SORT_NONE,
    SORT_NEWEST,
    SORT_OLDEST,
    SORT_AMOUNT_DESC,
    SORT_AMOUNT_ASC
}
