package app.ui;

/**
 * What BrowserResolver found out about one browser package (cached per package name): whether its
 * resolved activity's intent filter has the first and the second of the two categories it checks
 * (a known supported package counts as having both).
 */
public final class ResolvedBrowser {
    public final boolean hasCategory;
    public final boolean hasCategory2;

    public ResolvedBrowser(boolean hasCategory, boolean hasCategory2) {
        this.hasCategory = hasCategory;
        this.hasCategory2 = hasCategory2;
    }
}
