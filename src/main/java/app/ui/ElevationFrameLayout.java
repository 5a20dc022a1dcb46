/*
 * Frame layout base that configures itself from the SnackbarLayout styleable attributes at
 * construction and exposes the values it read through getters. The constructor wraps the context
 * with the Material theme overlay before the superclass sees it, then reads elevation, animation
 * mode and two alpha floats, recycles the typed array, and installs a single shared touch
 * listener. setOnClickListener removes that touch listener while a click listener is set and
 * restores it when the click listener is cleared.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public abstract class ElevationFrameLayout extends FrameLayout {
    /**
     * Static, so every instance shares the same listener object.
     */
    public static final ConsumeTouchListener touchListener = new ConsumeTouchListener();

    public final float minAlpha;
    public int gravity;
    public final float scaleFactor;

    public ElevationFrameLayout(Context context, AttributeSet attributeSet) {
        super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attributeSet, 0, 0), attributeSet);



        // Reads through getContext(), so attributes resolve against the overlay-wrapped context
        // rather than the raw argument.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, com.tortazo.vpoint.R.styleable.SnackbarLayout);
        // Elevation is set only when the elevation attribute is present; otherwise the view keeps its existing
        // elevation.
        if (obtainStyledAttributes.hasValue(com.tortazo.vpoint.R.styleable.SnackbarLayout_elevation)) {
            float f = obtainStyledAttributes.getDimensionPixelSize(com.tortazo.vpoint.R.styleable.SnackbarLayout_elevation, 0);
            WeakHashMap weakHashMap = ViewRegistry.viewMap;
            setElevation(f);
        }
        // Defaults to 0 when animationMode is absent; setGravity may overwrite it later.
        this.gravity = obtainStyledAttributes.getInt(com.tortazo.vpoint.R.styleable.SnackbarLayout_animationMode, 0);
        // Both alpha attributes default to 1.0 when absent. scaleFactor comes from
        // backgroundOverlayColorAlpha and minAlpha from actionTextColorAlpha.
        this.scaleFactor = obtainStyledAttributes.getFloat(com.tortazo.vpoint.R.styleable.SnackbarLayout_backgroundOverlayColorAlpha, 1.0f);
        this.minAlpha = obtainStyledAttributes.getFloat(com.tortazo.vpoint.R.styleable.SnackbarLayout_actionTextColorAlpha, 1.0f);
        // Recycled only after the last read, because a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
        setOnTouchListener(touchListener);
        setFocusable(true);
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        requestApplyInsets();
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    public void setLayoutListener(LayoutListener layoutListener) {

    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Passing null restores the shared touch listener; any non-null click listener removes it
        // and leaves touch handling to the default View behaviour.
        setOnTouchListener(onClickListener == null ? touchListener : null);
        super.setOnClickListener(onClickListener);
    }

    public float getMinAlpha() {
        return this.minAlpha;
    }

    public void setTagValue(Tag5 tag5) {

    }

    public void setGravity(int i) {
        this.gravity = i;
    }

    public float getScaleFactor() {
        return this.scaleFactor;
    }

    public int getGravity() {
        return this.gravity;
    }
}
