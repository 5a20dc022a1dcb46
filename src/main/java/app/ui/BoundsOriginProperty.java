/*
 * Exposes a drawable's bounds origin as a PointF property named boundsOrigin; setting it moves the
 * drawable and keeps its width and height.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

// Reads and moves the top-left corner of a drawable's bounds.
public final class BoundsOriginProperty extends Property<Drawable, PointF> {

    /**
     * Scratch rectangle reused by get and set so that no Rect is allocated per call; each call
     * overwrites it, so nothing carries over between calls.
     */
    public final Rect bounds = new Rect();

    public BoundsOriginProperty() {
        super(PointF.class, "boundsOrigin");
    }

    @Override 
    public final PointF get(Drawable drawable) {
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        return new PointF(rect.left, rect.top);
    }

    @Override 
    public final void set(Drawable drawable, PointF pointF) {
        Rect rect = this.bounds;
        drawable.copyBounds(rect);
        // offsetTo keeps the size; coordinates are rounded, so (10.6, 3.4) moves the top-left
        // corner to (11, 3).
        rect.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
        drawable.setBounds(rect);
    }
}
