/*
 * Keeps a BrowserViewModel, fixed at construction, under the ServiceMarker type.
 */
package app.ui;

public final class DelegateHolder2 implements ServiceMarker {
    public final BrowserViewModel delegate;

    public DelegateHolder2(BrowserViewModel browserViewModel) {
        this.delegate = browserViewModel;
    }
}
