/*
 * Builds a queue of drawables for a path made of straight segments joined by turning arcs, and
 * tracks the pen position and current heading between calls. reset sets the start point and
 * heading and empties both lists, and the constructor starts at heading 270. addStep appends a
 * point and queues the arc that turns toward the new segment, then the segment itself, so
 * animationList stays in drawing order. Here currentX and startAngle together hold the pen's
 * current x and y.
 */
package app.ui;

import java.util.ArrayList;

public final class CircularProgressState {
    public final ArrayList stepsList;
    public float currentX;
    public float radius;
    public float currentY;
    public float endAngle;
    public final ArrayList animationList;
    public float startAngle;
    public float sweepAngle;

    public CircularProgressState() {
        this.stepsList = new ArrayList();
        this.animationList = new ArrayList();
        this.reset(0f, 270f, 0f);
    }

    public final void sweepTo(float targetAngle) {
        if (this.sweepAngle == targetAngle) {
            return;
        } else {
            // Adding 360 before the modulo keeps the clockwise distance positive. For example, a
            // heading of 270 and a target of 300 give 30, and a target of 90 gives exactly 180,
            // which is still drawn.
            float sweepDistance = (targetAngle - this.sweepAngle + 360f) % 360f;
            // Turns over 180 degrees queue no arc and leave sweepAngle unchanged. For example, 270
            // to 100 gives 190, which is skipped.
            if (sweepDistance > 180f) {
                return;
            } else {
                ArcOperation animation = new ArcOperation(this.currentX, this.startAngle, this.currentX, this.startAngle);
                animation.startAngle = this.sweepAngle;
                animation.sweepAngle = sweepDistance;
                this.animationList.add(new RadialGradientDrawable(animation));
                this.sweepAngle = targetAngle;
                return;
            }
        }
    }

    public final void addStep(float startAngle, float sweepDegrees) {
        LineOperation stepPoint = new LineOperation();
        stepPoint.x = startAngle;
        stepPoint.y = sweepDegrees;
        this.stepsList.add(stepPoint);
        GradientLineDrawable line = new GradientLineDrawable(stepPoint, this.currentX, this.startAngle);
        // The segment's direction plus 270 gives the heading, which is used both as the arc target
        // and as the new stored heading.
        float startAngle2 = line.angleDegrees() + 270f;
        float sweepAngle2 = line.angleDegrees() + 270f;
        this.sweepTo(startAngle2);
        this.animationList.add(line);
        // This sets the heading even when sweepTo skipped the arc, so the next step measures its
        // turn from this segment.
        this.sweepAngle = sweepAngle2;
        this.currentX = startAngle;
        this.startAngle = sweepDegrees;
    }

    public final void reset(float startAngle, float sweepAngle, float startAngle2) {
        this.currentY = 0.0F;
        this.radius = startAngle;
        this.currentX = 0.0F;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.endAngle = (sweepAngle + startAngle2) % 360f;
        this.stepsList.clear();
        this.animationList.clear();
    }
}
