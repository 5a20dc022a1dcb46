/*
 * Holds the shareable state of a RoundedDrawable: tints, tint mode, insets, scale, offsets,
 * radius, size, gravity, alpha, flags and paint style. The first constructor sets defaults around
 * the given event (SRC_IN mode, scale 1, alpha 255, FILL_AND_STROKE, other values null or zero),
 * and the second copies another state. newDrawable builds a RoundedDrawable from this state, so
 * drawables made from one state start from the same values.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TintDrawableState extends Drawable.ConstantState {
    public ColorStateList tint;
    public ColorStateList secondaryTint;
    public ColorStateList tertiaryTint;
    public ColorStateList iconTint;
    public PorterDuff.Mode tintMode;
    public Rect insets;
    public DispatchEvent event;
    public OverlayColorProvider overlayProvider;
    /**
     * No default is set for elevation, so the first constructor leaves it at 0.
     */
    public float elevation;
    public float scaleX;
    public float scaleY;
    public int alpha;
    public float offsetX;
    public float offsetY;
    public float radius;
    public int width;
    public int height;
    public int gravity;
    public int flags;
    public boolean mutated;
    public Paint.Style paintStyle;

    public TintDrawableState(DispatchEvent dispatchEvent) {
        this.tint = null;
        this.secondaryTint = null;
        this.tertiaryTint = null;
        this.iconTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.insets = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.radius = 0.0f;
        this.width = 0;
        this.height = 0;
        this.gravity = 0;
        this.flags = 0;
        this.mutated = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.event = dispatchEvent;
        this.overlayProvider = null;
    }

    /**
     * Copies every field of the source over the defaults set first. Only insets gets its own Rect,
     * so changing one state's insets leaves the other's alone, while the tints, event and
     * overlayProvider stay shared references.
     */
    public TintDrawableState(TintDrawableState tintDrawableState) {
        this.tint = null;
        this.secondaryTint = null;
        this.tertiaryTint = null;
        this.iconTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.insets = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.radius = 0.0f;
        this.width = 0;
        this.height = 0;
        this.gravity = 0;
        this.flags = 0;
        this.mutated = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.event = tintDrawableState.event;
        this.overlayProvider = tintDrawableState.overlayProvider;
        this.elevation = tintDrawableState.elevation;
        this.tint = tintDrawableState.tint;
        this.secondaryTint = tintDrawableState.secondaryTint;
        this.tintMode = tintDrawableState.tintMode;
        this.iconTint = tintDrawableState.iconTint;
        this.alpha = tintDrawableState.alpha;
        this.scaleX = tintDrawableState.scaleX;
        this.gravity = tintDrawableState.gravity;
        this.width = tintDrawableState.width;
        this.mutated = tintDrawableState.mutated;
        this.scaleY = tintDrawableState.scaleY;
        this.offsetX = tintDrawableState.offsetX;
        this.offsetY = tintDrawableState.offsetY;
        this.radius = tintDrawableState.radius;
        this.height = tintDrawableState.height;
        this.flags = tintDrawableState.flags;
        this.tertiaryTint = tintDrawableState.tertiaryTint;
        this.paintStyle = tintDrawableState.paintStyle;
        // A null source inset stays null in the copy.
        if (tintDrawableState.insets != null) {
            this.insets = new Rect(tintDrawableState.insets);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports 0, so no configuration change is declared as affecting this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // The drawable is built from this state and is marked mutated before it is returned.
        RoundedDrawable roundedDrawable = new RoundedDrawable(this);
        roundedDrawable.mutated = true;
        return roundedDrawable;
    }
}
