package app.ui;

/**
 * The controller a BoundedFrameLayout is given by the window's delegate: the delegate itself.
 */
public final class DelegateMarker implements Marker2 {
    public final _u5da_10 delegate;

    public DelegateMarker(_u5da_10 delegate) {
        this.delegate = delegate;
    }
}
