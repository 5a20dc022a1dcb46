/*
 * Reads theme values once from a Context into final fields: whether the elevation overlay is
 * enabled, the overlay and surface colors, and the display density. The flag is true only for a
 * resolved boolean attribute with non-zero data.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import com.tortazo.vpoint.R;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        TypedValue resolvedAttribute = CalendarUtils.resolveAttribute(R.attr.elevationOverlayEnabled, context);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        this.enabled = resolvedAttribute != null && resolvedAttribute.type == 18 && resolvedAttribute.data != 0;
        TypedValue overlayAttribute = CalendarUtils.resolveAttribute(R.attr.elevationOverlayColor, context);
        // An attribute that does not resolve leaves its color at 0.
        this.overlayColor = overlayAttribute != null ? overlayAttribute.data : 0;
        TypedValue surfaceAttribute = CalendarUtils.resolveAttribute(R.attr.colorSurface, context);
        this.surfaceColor = surfaceAttribute != null ? surfaceAttribute.data : 0;
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
