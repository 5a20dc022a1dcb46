package app.ui;

/** A straight line of a shape path, to the end point (x, y). */
public class LineOperation {
    public float x;
    public float y;
}
