/*
 * Fills the combined paths of sibling shapes with a linear or radial gradient whose start point,
 * end point, color stops and opacity are animated. The constructor takes four animations from the
 * spec, registers itself as their listener and adds them to the layer, so a value change can
 * invalidate the drawable. setContents supplies the PathProvider shapes that draw and getBounds
 * rebuild into one shared path. draw then reuses a shader cached under a key from the rounded
 * animation progress, or builds and stores one. addValueCallback swaps in overrides for opacity,
 * color filter and color stops.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillRenderer implements DrawableContent, Callback4, ConfirmListener {
    public final String name;
    public final boolean hidden;
    public final Controller lottieDrawable;
    public final AnimationLayer layer;
    public final LongObjectSparseArray linearGradientCache = new LongObjectSparseArray();
    public final LongObjectSparseArray radialGradientCache = new LongObjectSparseArray();
    public final Path path = new Path();
    public final XfermodePaint paint = new XfermodePaint(1);
    public final RectF bounds = new RectF();
    public final ArrayList contents = new ArrayList();
    public final GradientKind gradientType;
    public ValueAnimation colorFilterAnimation;
    public final int cacheSteps;
    public final AnimatedProperty colorAnimation;
    public ValueAnimation colorStopsAnimation;
    public final AnimatedProperty opacityAnimation;
    public final AnimatedProperty startPointAnimation;
    public final AnimatedProperty endPointAnimation;

    public GradientFillRenderer(Controller lottieDrawable, AnimationLayer layer, GradientFillSpec gradientFillSpec) {
        this.layer = layer;
        this.name = gradientFillSpec.name;
        this.hidden = gradientFillSpec.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = (GradientKind) gradientFillSpec.gradientType;
        this.path.setFillType((Path.FillType) gradientFillSpec.fillType);
        // Progress is quantised into one step per 32 ms of composition duration, truncated, so a
        // 1000 ms composition gives 31 steps. Under 32 ms gives 0, which makes every cache key 17
        // and reuses one shader per gradient type.
        this.cacheSteps = (int) (lottieDrawable.composition.getDurationMs() / 32.0f);
        AnimatedProperty createAnimation = ((ListFactory) gradientFillSpec.color).getContent();
        this.colorAnimation = createAnimation;
        createAnimation.listeners.add(this);
        layer.addAnimation(this.colorAnimation);
        AnimatedProperty createAnimation2 = ((ListFactory) gradientFillSpec.opacity).getContent();
        this.opacityAnimation = createAnimation2;
        createAnimation2.listeners.add(this);
        layer.addAnimation(this.opacityAnimation);
        AnimatedProperty createAnimation3 = ((ListFactory) gradientFillSpec.startPoint).getContent();
        this.startPointAnimation = createAnimation3;
        createAnimation3.listeners.add(this);
        layer.addAnimation(this.startPointAnimation);
        AnimatedProperty createAnimation4 = ((ListFactory) gradientFillSpec.endPoint).getContent();
        this.endPointAnimation = createAnimation4;
        createAnimation4.listeners.add(this);
        layer.addAnimation(this.endPointAnimation);
    }

    /**
     * Combines the three rounded progress values into a cache key, skipping any that round to 0.
     * With 31 steps, start progress 0.5 rounds to 16, end 0 is skipped and color 1.0 gives 31, so
     * the key is 17*31*16*31*31 = 8,103,152. Opacity is left out because it is applied through the
     * paint alpha.
     */
    public final int computeGradientHash() {
        int round = Math.round(this.startPointAnimation.progress * this.cacheSteps);
        int round2 = Math.round(this.endPointAnimation.progress * this.cacheSteps);
        int round3 = Math.round(this.colorAnimation.progress * this.cacheSteps);
        int i = 17;
        if (round != 0) {
            i = 17 * 31 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Shader shader2;
        if (this.hidden) {
            return;
        }
        Path path = this.path;
        // Rebuilt on every draw from each content's current path transformed by matrix.
        path.reset();
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            path.addPath(((PathProvider) this.contents.get(i2)).getPath(), matrix);
        }
        path.computeBounds(this.bounds, false);
        if (this.gradientType == GradientKind.LINEAR) {
            long computeGradientHash = computeGradientHash();
            LongObjectSparseArray longObjectSparseArray = this.linearGradientCache;
            // A cache miss builds the shader from the current animated values and stores it. A hit
            // reuses the stored shader even if values moved within the same progress step.
            LinearGradient linearGradient = (LinearGradient) longObjectSparseArray.getOrDefault(computeGradientHash, null);
            if (linearGradient == null) {
                PointF pointF = (PointF) this.startPointAnimation.getValue();
                PointF pointF2 = (PointF) this.endPointAnimation.getValue();
                GradientStops gradientColor = (GradientStops) this.colorAnimation.getValue();
                // copyColors may write override colors into gradientColor.colors itself when the
                // lengths match.
                linearGradient = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, copyColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                longObjectSparseArray.insert(computeGradientHash, linearGradient);
            }
            shader2 = linearGradient;
        } else {
            long computeGradientHash2 = computeGradientHash();
            LongObjectSparseArray longObjectSparseArray2 = this.radialGradientCache;
            RadialGradient radialGradient = (RadialGradient) longObjectSparseArray2.getOrDefault(computeGradientHash2, null);
            if (radialGradient == null) {
                PointF pointF3 = (PointF) this.startPointAnimation.getValue();
                PointF pointF4 = (PointF) this.endPointAnimation.getValue();
                GradientStops gradientColor2 = (GradientStops) this.colorAnimation.getValue();
                int[] copyColors = copyColors(gradientColor2.colors);
                float[] fArr = gradientColor2.positions;
                float f = pointF3.x;
                float f2 = pointF3.y;
                float f3 = pointF4.x - f;
                float f4 = pointF4.y - f2;
                // The radius is the distance from the start point to the end point, so (0,0) and
                // (3,4) give 5. A zero distance becomes 0.001 because RadialGradient rejects a
                // radius that is not positive.
                float hypot = (float) Math.hypot(f3, f4);
                if (hypot <= 0.0f) {
                    hypot = 0.001f;
                }
                radialGradient = new RadialGradient(f, f2, hypot, copyColors, fArr, Shader.TileMode.CLAMP);
                longObjectSparseArray2.insert(computeGradientHash2, radialGradient);
            }
            shader2 = radialGradient;
        }
        // Set on every draw, since a cached shader may have been built under another matrix.
        shader2.setLocalMatrix(matrix);
        Paint paint = this.paint;
        paint.setShader(shader2);
        ValueAnimation valueAnimation = this.colorFilterAnimation;
        if (valueAnimation != null) {
            paint.setColorFilter((ColorFilter) valueAnimation.getValue());
        }
        // Scales the parent alpha (0 to 255) by opacity as a percentage. Parent 255 with opacity
        // 50 gives 127.5, which is truncated to 127 and then clamped to 0..255.
        paint.setAlpha(Math.max(0, Math.min(255, (int) ((((i / 255.0f) * ((Integer) this.opacityAnimation.getValue()).intValue()) / 100.0f) * 255.0f))));
        canvas.drawPath(path, paint);
        BindingAdapters.endSection();
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        float f = rectF.left;
        // Grows the bounds by one unit on each side of the transformed path.
        rectF.set(f - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void resolveKeyPath(ContentPath keyPath, int i, ArrayList arrayList, ContentPath keyPath2) {
        GeometryUtils.addPathIfAllowed(keyPath, i, arrayList, keyPath2, this);
    }

    /**
     * With no color-stops override, the input array is returned unchanged. With an override, a
     * same-length array is overwritten in place; otherwise a new array of the override's length is
     * made, so 3 stops with a 4-value override yield 4 colors.
     */
    public final int[] copyColors(int[] iArr) {
        ValueAnimation valueAnimation = this.colorStopsAnimation;
        if (valueAnimation != null) {
            Integer[] numArr = (Integer[]) valueAnimation.getValue();
            int i = 0;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only the second list is read, and only its PathProvider entries are kept. Entries are
        // appended, so a second call adds to the earlier ones.
        for (int i = 0; i < list2.size(); i++) {
            MatcherGroup matcherGroup = (MatcherGroup) list2.get(i);
            if (matcherGroup instanceof PathProvider) {
                this.contents.add((PathProvider) matcherGroup);
            }
        }
    }

    @Override
    public final void onValueChanged() {
        // Registered as listener on the animations above; it only asks the drawable to redraw.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final String describe() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TypedHolder typedHolder, Object obj) {
        // Keys are compared by identity. A FOUR key goes to the opacity animation's own callback,
        // and keys other than the three shown are ignored.
        if (obj == PointConstants.FOUR) {
            this.opacityAnimation.setValueCallback(typedHolder);
            return;
        }
        ColorFilter colorFilter = PointConstants.COLOR_FILTER;
        AnimationLayer layer = this.layer;
        if (obj == colorFilter) {
            // The previous override animation is removed from the layer before a new one is added,
            // and a null holder only removes the override.
            ValueAnimation valueAnimation = this.colorFilterAnimation;
            if (valueAnimation != null) {
                layer.animations.remove(valueAnimation);
            }
            if (typedHolder == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueAnimation valueAnimation2 = new ValueAnimation(typedHolder, null);
            this.colorFilterAnimation = valueAnimation2;
            valueAnimation2.listeners.add(this);
            layer.addAnimation(this.colorFilterAnimation);
            return;
        }
        // Color stops follow the same replace-or-clear steps; copyColors picks up the new value
        // the next time a shader is built.
        if (obj == PointConstants.COLOR_STOPS) {
            ValueAnimation valueAnimation3 = this.colorStopsAnimation;
            if (valueAnimation3 != null) {
                layer.animations.remove(valueAnimation3);
            }
            if (typedHolder == null) {
                this.colorStopsAnimation = null;
                return;
            }
            ValueAnimation valueAnimation4 = new ValueAnimation(typedHolder, null);
            this.colorStopsAnimation = valueAnimation4;
            valueAnimation4.listeners.add(this);
            layer.addAnimation(this.colorStopsAnimation);
        }
    }
}
