package app.ui;

import android.graphics.Paint;

public final class StrokeStyle extends StrokeBase {
    /**
     * Defaults are width, scale and dash scale of 1, offsets and start of 0, butt caps, and miter
     * joins with a limit of 4.
     */
    public float start = 0.0f;
    public float scale = 1.0f;
    public GenericWorker startStyle;
    public GenericWorker endStyle;
    public float width = 1.0f;
    public float dashOffset = 0.0f;
    public float dashScale = 1.0f;
    public float dashPhase = 0.0f;
    public Paint.Cap cap = Paint.Cap.BUTT;
    public Paint.Join join = Paint.Join.MITER;
    public float miterLimit = 4.0f;

    public StrokeStyle() {
    }

    /**
     * Copies every field, but the two GenericWorker references are shared rather than cloned.
     * State set through one copy's setStartStyleState or setEndStyleState therefore shows in the
     * other copy.
     */
    public StrokeStyle(StrokeStyle strokeStyle) {
        super(strokeStyle);
        this.startStyle = strokeStyle.startStyle;
        this.start = strokeStyle.start;
        this.scale = strokeStyle.scale;
        this.endStyle = strokeStyle.endStyle;
        super.baseValue = strokeStyle.baseValue;
        this.width = strokeStyle.width;
        this.dashOffset = strokeStyle.dashOffset;
        this.dashScale = strokeStyle.dashScale;
        this.dashPhase = strokeStyle.dashPhase;
        this.cap = strokeStyle.cap;
        this.join = strokeStyle.join;
        this.miterLimit = strokeStyle.miterLimit;
    }

    public float getWidth() {
        return this.width;
    }

    public void setDashPhase(float f) {
        this.dashPhase = f;
    }

    /**
     * Requires startStyle to be non-null; the no-arg constructor does not set it.
     */
    public void setStartStyleState(int i) {
        this.startStyle.state = i;
    }

    public void setDashOffset(float f) {
        this.dashOffset = f;
    }

    public float getScale() {
        return this.scale;
    }

    public void setWidth(float f) {
        this.width = f;
    }

    public float getDashOffset() {
        return this.dashOffset;
    }

    public void setStart(float f) {
        this.start = f;
    }

    public float getDashPhase() {
        return this.dashPhase;
    }

    public int getStartStyleState() {
        return this.startStyle.state;
    }

    @Override // app.ui.StrokeBase
    public final boolean onStateChange(int[] iArr) {
        // The non-short-circuit operator makes both workers update even when the end one already
        // changed; the result is true if either one did.
        return this.endStyle.updateColorForState(iArr) | this.startStyle.updateColorForState(iArr);
    }

    @Override // app.ui.StrokeBase
    public final boolean isStateful() {
        // True when either worker's colour depends on drawable state.
        return this.endStyle.isStatefulColor() || this.startStyle.isStatefulColor();
    }

    public void setDashScale(float f) {
        this.dashScale = f;
    }

    public float getStart() {
        return this.start;
    }

    public float getDashScale() {
        return this.dashScale;
    }

    public int getEndStyleState() {
        return this.endStyle.state;
    }

    public void setScale(float f) {
        this.scale = f;
    }

    public void setEndStyleState(int i) {
        this.endStyle.state = i;
    }
}
