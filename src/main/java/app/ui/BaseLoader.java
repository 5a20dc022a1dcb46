/*
 * Abstract sheet dialog base whose constructor passes zero and null upward.
 */
package app.ui;

public abstract class BaseLoader extends BaseSheetDialog {
    public static final int LOADER_ID;

    static {
        LOADER_ID = 0;
    }

    protected BaseLoader() {
        super(0, null);
    }
}
