package app.ui;

/**
 * How a corner of a shape is drawn: adds the corner's outline to a shape path, given the corner's
 * interpolation and size.
 */
public abstract class CornerTreatment {
    public abstract void addCorner(float interpolation, float percentComplete, CircularProgressState shapePath);
}
