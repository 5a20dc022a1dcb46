/*
 * Adds a quarter-circle corner to the path state: an arc from 180 to 270 degrees inside a square
 * whose side is twice the product of the two float arguments, stored as a path step and wrapped in
 * a radial-gradient shadow entry.
 */
package app.ui;

public final class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public final void addCorner(float interpolation, float percentComplete, CircularProgressState shapePath) {
        shapePath.reset(percentComplete * interpolation, 180.0F, 90.0F);
        float diameter = percentComplete * 2.0F * interpolation;

		ArcOperation pathArc = new ArcOperation(0.0F, 0.0F, diameter, diameter);
		pathArc.startAngle = 180.0F;
		pathArc.sweepAngle = 90.0F;
        shapePath.stepsList.add(pathArc);

        RadialGradientDrawable shadowArc = new RadialGradientDrawable(pathArc);

        float angle = 180.0F;
        shapePath.sweepTo(angle);
        shapePath.animationList.add(shadowArc);

        angle = 270.0F;
        shapePath.sweepAngle = angle;

        float inset = 0.0F;
		float centerMinusRadius = (diameter + inset) * 0.5F;
		float baseLineMinusRadius = (diameter - inset) / 2.0F;
		// The arc's end point at 270 degrees; the y value is stored in startAngle. For diameter
		// 20, cos gives 0 and sin gives -1, so currentX becomes 10 and startAngle becomes 0.
		shapePath.currentX = (float) Math.cos(Math.toRadians((double) angle)) * baseLineMinusRadius + centerMinusRadius;
		shapePath.startAngle = baseLineMinusRadius * (float) Math.sin(Math.toRadians((double) angle)) + centerMinusRadius;
    }
}
