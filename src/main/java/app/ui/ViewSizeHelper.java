package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeHelper {
    /** Larger side of the default display, computed once. */
    public static Integer maxDisplayLength;
    public ViewTreeObserver.OnPreDrawListener callback;
    public final ArrayList pending = new ArrayList<>();
    public final View view;

    public ViewSizeHelper(View targetView) {
        view = targetView;
    }

    /**
     * Width helper for a view with layout params.
     *
     * @return the current width of the view accounting for padding,
     * or 0 if the current width is not available.
     */
    public int getTargetWidth() {
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, so only the measured view size can give a result.
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        return getDimension(view.getWidth(), layoutParamSize, horizontalPadding);
    }

    /**
     * Height helper for a view with layout params.
     *
     * @return the current height of the view accounting for padding,
     * or 0 if the current height is not available.
     */
    public int getTargetHeight() {
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        return getDimension(view.getHeight(), layoutParamSize, verticalPadding);
    }

    /**
     * Size helper for a view with layout params.
     *
     * @param viewSize 0 or the sampled size of the view.
     * @param paramSize 0 or the size from the view's layout params.
     * @param paddingSize The padding size of the view.
     * @return the size to use; the larger display side for a laid out wrap_content view,
     * otherwise 0 if no size is known.
     */
    public int getDimension(int viewSize, int paramSize, int paddingSize) {
        // Example: paramSize 300, padding 20 gives 280. MATCH_PARENT (-1) and WRAP_CONTENT (-2) go
        // negative and fall through to the view size.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }

        // While a layout is pending, 0 is returned so the caller waits for a real size. Only a
        // laid-out wrap_content view gets the display length.
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
            }
            Context context = view.getContext();
            if (maxDisplayLength == null) {
                WindowManager windowManager =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Checks.checkNotNull(windowManager);
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                // For a 1080x2400 display this is 2400, whatever the rotation.
                maxDisplayLength = Math.max(point.x, point.y);
            }
            return maxDisplayLength;
        } else {
            return 0;
        }
    }


}
