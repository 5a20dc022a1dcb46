package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/**
 * Stand-in for CameraX's PreviewView: the view a camera preview is shown in; its surface provider
 * takes the preview's surface requests and keeps the latest one.
 */
public class PreviewView extends FrameLayout {
    private SurfaceRequest surfaceRequest;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> surfaceRequest = request;
    }

    /** The surface request being shown, or null. */
    public SurfaceRequest getSurfaceRequest() {
        return surfaceRequest != null && !surfaceRequest.isCancelled() ? surfaceRequest : null;
    }

    /** How the preview is scaled into the view: filling it or fitting inside it, at its start, centre or end. */
    public enum ScaleType {
        FILL_START,
        FILL_CENTER,
        FILL_END,
        FIT_START,
        FIT_CENTER,
        FIT_END
    }
}
