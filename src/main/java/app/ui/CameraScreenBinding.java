/*
 * Holds typed references to the views of a camera screen layout (header, container, nested content
 * binding, camera preview, banner, scan overlay and loading view), each set once in the
 * constructor and exposed as a final field.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;

public abstract class CameraScreenBinding extends DataBindingBase {
    public final HeaderView header;
    public final LinearLayout container;
    public final ContentBinding2 content;
    public final PreviewView preview;
    public final SlideBannerView banner;
    /** The scan frame drawn over the preview while scanning. */
    public final View overlayView;
    /** Shown while the camera is not ready yet. */
    public final View loadingView;

    public CameraScreenBinding(Object o, View view, HeaderView headerView, LinearLayout linearLayout, ContentBinding2 contentBinding, PreviewView previewView, SlideBannerView slideBannerView, View overlayView, View loadingView) {
        // Passes the root view and the first argument on to the base binding, then stores each
        // remaining argument in its field in parameter order.
        super(1, view, o);
        this.header = headerView;
        this.container = linearLayout;
        this.content = contentBinding;
        this.preview = previewView;
        this.banner = slideBannerView;
        this.overlayView = overlayView;
        this.loadingView = loadingView;
    }
}
