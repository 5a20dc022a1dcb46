package app.ui;

public abstract class Normalization {

    /**
     * Shared router built with the key "nfkc_cf".
     */
    public static final BackendRouter NFKC_CF = new BackendRouter("nfkc_cf");
}
