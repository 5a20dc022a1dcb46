package app.ui;

/**
 * An arc of a shape path: the bounds of the oval it lies on, the angle it starts at and the angle
 * it sweeps (degrees, clockwise).
 */
public class ArcOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
