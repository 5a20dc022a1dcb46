package app.ui;

/**
 * A row of the sort dialog: the sort type and its label, the same text as the matching item of
 * R.array.transaction_sort_list (the dialog marks a row selected by comparing these labels).
 */
public enum SortOption {
    NEWEST(SortType.SORT_NEWEST, "新しい順"),
    OLDEST(SortType.SORT_OLDEST, "古い順"),
    AMOUNT_DESC(SortType.SORT_AMOUNT_DESC, "金額の大きい順"),
    AMOUNT_ASC(SortType.SORT_AMOUNT_ASC, "金額の小さい順");

    /** The Kotlin companion object's Java-side instance. */
    public static final Companion Companion = new Companion();

    public final SortType type;
    public final String label;

    SortOption(SortType type, String label) {
        this.type = type;
        this.label = label;
    }

    /** Companion of SortOption (the callers only reach the enum through it). */
    public static final class Companion {
        private Companion() {
        }
    }
}
