/*
 * Holds three fixed PointF references. The no-argument constructor gives each a new origin point;
 * the other stores the given points as passed, so later changes to them show through.
 */
package app.ui;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public final class PointTriple
{
    public PointTriple(@NonNull PointF pointA, @NonNull PointF pointB, @NonNull PointF pointC)
    {
        this.pointA = pointA;
        this.pointB = pointB;
        this.pointC = pointC;
    }

    public PointTriple()
    {
        pointA = new PointF();
        pointB = new PointF();
        pointC = new PointF();
    }

    public final PointF pointA;

    public final PointF pointB;

    public final PointF pointC;
}
