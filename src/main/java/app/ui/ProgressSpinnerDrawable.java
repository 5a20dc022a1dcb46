/*
 * Draws an animated circular arc spinner with an optional triangular arrowhead, keeping its
 * geometry, colors and paints in one ProgressRing. A single ValueAnimator repeats from 0 to 1
 * forever, with update and state listeners that receive both this drawable and the ring.
 * stepAnimation turns a time fraction into start, end and offset values measured in turns, plus a
 * canvas rotation in degrees, and draw converts those values to degrees and paints them. start
 * first copies the current arc into trimStart, radius and arrowRadius, then runs either a short
 * continuation or a full cycle. stop cancels the animator and zeroes the state.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Animated circular progress spinner.
 */
public final class ProgressSpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator materialInterpolator = new FastOutSlowInInterpolator();

    // Size type that selects the large dimensions.
    private static final int LARGE = 0;

    /**
     * With a single entry, (colorIndex + 1) % length is always 0, so the blend in updateColor goes
     * from black to black.
     */
    public static final int[] COLORS = new int[]{
            Color.BLACK,
    };

    public final Resources resources;
    /**
     * Degrees the whole canvas turns about the bounds center in draw; stepAnimation computes it as
     * 216 times (time + rotationOffset).
     */
    public float rotation;
    public float rotationOffset;
    public ValueAnimator animator;
    /**
     * Set only in start, when the arc is not empty; it sends stepAnimation into the branch that
     * finishes the current arc.
     */
    public boolean started;

    public final ProgressRing state;

    public ProgressSpinnerDrawable(Context context) {
        super();
        this.resources = context.getResources();
        state = new ProgressRing();

        state.colors = COLORS;
        state.setCurrentColorIndex(0);

        // Raw pixels at this point; setDimensions later replaces it with a density-scaled value.
        float strokeWidth = 2.5f;

        state.strokeWidth = strokeWidth;
        state.strokePaint.setStrokeWidth(strokeWidth);

        invalidateSelf();

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        ValueAnimator.AnimatorUpdateListener listener = new AnimatorUpdater(0, this, state);
        animator.addUpdateListener(listener);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(linearInterpolator);
        ValueAnimator.AnimatorListener listener1 = new AnimatorStateListener(this, state);
        animator.addListener(listener1);

        this.animator = animator;
    }

    // Blends toward the next color during the last quarter of the cycle.
    public static void updateColor(float interpolatedTime, ProgressRing state) {
        if (interpolatedTime > 0.75f) {
            // Rescales the last quarter to 0..1; for example, time 0.875 gives fill 0.5, so each
            // channel moves halfway to the next color.
            float fill = (interpolatedTime - 0.75f) / (1f - 0.75f);
            int[] colors = state.colors;
            int colorIndex = state.colorIndex;
            int currentColor = colors[colorIndex];
            int nextColor = colors[(colorIndex + 1) % colors.length];
            // Splits the ARGB ints into 8-bit channels by shifting and masking; the (int) casts
            // below truncate each step toward zero.
            int a = (currentColor >> 24) & 0xff;
            int r = (currentColor >> 16) & 0xff;
            int g = (currentColor >> 8 ) & 0xff;
            int b = (currentColor      ) & 0xff;
            a += (int) ((((nextColor >> 24) & 0xff) - a) * fill);
            r += (int) ((((nextColor >> 16) & 0xff) - r) * fill);
            g += (int) ((((nextColor >> 8 ) & 0xff) - g) * fill);
            b += (int) ((((nextColor      ) & 0xff) - b) * fill);
            state.currentColor = (a << 24)
                    | (r << 16)
                    | (g << 8)
                    | (b);
        } else {
            state.currentColor = state.colors[state.colorIndex];
        }
    }

    public void stepAnimation(float time, ProgressRing state, boolean isTime1) {
        if (started) {
            updateColor(time, state);

            // When started, the start value slides from trimStart to radius − 0.01 while the end
            // stays at radius. The offset moves from arrowRadius to floor(arrowRadius / 0.8) + 1;
            // for example, 0.5 goes toward floor(0.625) + 1 = 1.
            float arrowRadius = state.arrowRadius;
            float offset = (float) (Math.floor(arrowRadius / 0.8f) + 1.0f);
            float circumferenceTrimStart = state.trimStart;
            float radius = state.radius;
            state.startAngle = (radius - 0.01f - circumferenceTrimStart) * time + circumferenceTrimStart;
            state.sweepAngle = radius;
            state.offset = arrowRadius + (offset - arrowRadius) * time;
        } else if (time != 1.0f || isTime1) {
            float pointsPerEpoch = 0.20999998f;

            float center = state.arrowRadius;

            float newTrimStart, newSweepAngle;

            Interpolator func = materialInterpolator;

            // In the first half the head grows from trimStart + 0.01 to trimStart + 0.8. In the
            // second half the tail follows: it starts at trimStart − 0.01 when time is 0.5 and
            // reaches trimStart + 0.78 at time 1, leaving a 0.01 arc.
            if (time < 0.5f) {
                newTrimStart = state.trimStart;
                newSweepAngle = func.getInterpolation(time / 0.5f) * 0.79f + 0.01f + newTrimStart;
            } else {
                newSweepAngle = state.trimStart + (0.8f - 0.01f);
                newTrimStart = newSweepAngle - ((1.0f - func.getInterpolation((time - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }

            // The offset advances 0.21 of a turn per cycle; for example, time 0.5 with
            // rotationOffset 0 gives a rotation of 108 degrees.
            float offset = center + pointsPerEpoch * time;
            float rotationOff = 216.0f * (time + rotationOffset);

            state.startAngle = newTrimStart;
            state.sweepAngle = newSweepAngle;
            state.offset = offset;

            rotation = rotationOff;
        }
    }

    /**
     * Set the drawing parameters of the spinner.</br>
     * All parameters are in DP
     */
    public void setDimensions(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        // Every dp input is multiplied by the display density; for example, at density 2 a 3 dp
        // stroke becomes 6 px.
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float screenDensity = metrics.density;

        ProgressRing state = this.state;

        strokeWidth *= screenDensity;

        state.strokeWidth = strokeWidth;
        state.strokePaint.setStrokeWidth(strokeWidth);

        state.centerRadius = centerRadius * screenDensity;

        state.setCurrentColorIndex(0);
        state.arrowHeight = (int) (arrowWidth * screenDensity);
        state.arrowWidth = (int) (arrowHeight * screenDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());

        ProgressRing state = this.state;

        float dwi, dhe;
        RectF as = state.bounds;
        float centerRadius = state.centerRadius;
        // The arc box half-size is half the stroke plus centerRadius. With no positive
        // centerRadius it fits the bounds instead: for 100×80 bounds, a 6 px stroke and
        // arrowHeight × scale of 10, it is 40 − max(5, 3) = 35.
        dwi = dhe = state.strokeWidth / 2 + centerRadius;
        if (centerRadius <= 0) {
            float maxRadius = Math.min(bounds.width(), bounds.height());
            dwi = dhe = (maxRadius / 2.0f)
                    - Math.max(state.arrowHeight * state.scale / 2.0f, state.strokeWidth / 2.0f);
        }

        as.set(bounds.centerX() - dwi,
                bounds.centerY() - dhe,
                bounds.centerX() + dwi,
               bounds.centerY() + dhe);

        // Both ends are turn fractions converted to degrees; the shared offset cancels in the
        // sweep, which stays (sweepAngle − startAngle) × 360.
        float startAngle = (state.startAngle + state.offset) * 360;
        float endAngle = (state.sweepAngle + state.offset) * 360;
        float sweepAngle = endAngle - startAngle;

        Paint strokePaint = state.strokePaint;
        strokePaint.setColor(state.currentColor);
        strokePaint.setAlpha(state.alpha);

        float needRadius = state.strokeWidth / 2.0f;
        // The box is inset by half the stroke so the clearPaint circle reaches the stroke's inner
        // edge, then restored so the arc's centerline lies on the original box.
        as.inset(needRadius, needRadius);
        float diameter = as.width();
        float radians = diameter / 2.0f;
        canvas.drawCircle(as.centerX(), as.centerY(), radians, state.clearPaint);

        as.inset(-needRadius, -needRadius);
        canvas.drawArc(as, startAngle, sweepAngle, false, strokePaint);

        if (state.arrowEnabled) {
            Path anchorPath = state.path;
            // The path is created once with even-odd fill and reset on later frames instead of
            // being reallocated.
            if (anchorPath == null) {
                state.path = new Path();
                anchorPath = state.path;
                anchorPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                anchorPath.reset();
            }

            // Builds a triangle whose base runs along x from 0 to arrowHeight × scale, with its
            // apex at the base's midpoint. The offset centers it on the ring's rightmost point,
            // lowered by half the stroke, and the rotation below carries it to the arc's end
            // angle.
            anchorPath.moveTo(0, 0);
            float height = state.arrowHeight * state.scale;
            anchorPath.lineTo(height, 0);
            anchorPath.lineTo(height / 2, state.arrowWidth * state.scale);
            float y = as.centerY() + state.strokeWidth / 2.0f;
            anchorPath.offset(as.centerX() + Math.min(as.width(), as.height()) / 2.0f - height / 2, y);
            anchorPath.close();

            Paint fillPaint = state.fillPaint;
            fillPaint.setColor(state.currentColor);
            fillPaint.setAlpha(state.alpha);

            canvas.save();
            canvas.rotate(startAngle + sweepAngle, as.centerX(), as.centerY());
            canvas.drawPath(anchorPath, fillPaint);
            canvas.restore();
        }

        // Undoes the spinner rotation saved at the start of draw.
        canvas.restore();
    }

    @Override
    public int getAlpha() {
        return state.alpha;
    }

    @Override
    public int getOpacity() {
        // Reports translucent for every alpha value, including 255.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter o) {
        // Only the stroke paint gets the filter; the arrow's fill paint keeps drawing unfiltered.
        state.strokePaint.setColorFilter(o);
        invalidateSelf();
    }

    @Override
    public void start() {
        ProgressRing state;
        ValueAnimator animator = this.animator;
        animator.cancel();
        state = this.state;

        // Copies the current arc first. A non-empty arc finishes over 666 ms with started set, and
        // an empty one resets everything and runs a full 1332 ms cycle.
        float radius = state.sweepAngle;
        float startAngle = state.startAngle;
        state.trimStart = startAngle;
        state.radius = radius;
        state.arrowRadius = state.offset;
        if (radius != startAngle) {
            this.started = true;
            animator.setDuration(666L);
            animator.start();
        } else {
            state.setCurrentColorIndex(0);
            state.trimStart = 0.0f;
            state.radius = 0.0f;
            state.arrowRadius = 0.0f;
            state.startAngle = 0.0f;
            state.sweepAngle = 0.0f;
            state.offset = 0.0f;

            animator.setDuration(1332L);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // The animator is cancelled before the reset so no in-flight update rewrites the zeroed
        // state.
        animator.cancel();

        rotation = 0;

        ProgressRing state = this.state;
        if (state.arrowEnabled) {
            state.arrowEnabled = false;
        }

        state.setCurrentColorIndex(0);
        state.trimStart = 0.0f;
        state.radius = 0.0f;
        state.arrowRadius = 0.0f;
        state.startAngle = 0.0f;
        state.sweepAngle = 0.0f;
        state.offset = 0.0f;

        invalidateSelf();
    }

    public void setSizeType(int size) {
        // LARGE (0) selects an 11 dp radius and a 3 dp stroke; any other value selects the 7.5 dp,
        // 2.5 dp set.
        if (size == LARGE) {
            setDimensions(11f, 3f, 12f, 6f);
        } else {
            setDimensions(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }
}
