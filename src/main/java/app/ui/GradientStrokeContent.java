/*
 * Strokes a path with a linear or radial gradient whose start point, end point and colour stops
 * are animated. The constructor creates three keyframe animations from the stroke data, listens to
 * each and adds them to the layer. draw reads their current values and builds a shader, or reuses
 * one cached under a key made from the animations' progress. It then puts the shader on the
 * inherited paint and leaves stroking to the base class. A gradient-colour value callback set
 * through onValueChanged replaces the stop colours whenever a shader is built.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends BaseStrokeContent {
    /**
     * Supplies GradientColor values (colours plus positions); its progress is the third part of
     * the cache key.
     */
    public final KeyframeAnimation colorStops;
    /**
     * Composition duration in ms divided by 32 and truncated, so 2000 ms gives 62 and progress 0.5
     * rounds to 31. Under 32 ms it is 0: every key is then 17 and the first shader built serves
     * all frames.
     */
    public final int cacheScale;
    /**
     * Optional override for the stop colours from a value callback; null when none is set.
     */
    public ValueAnimation colorKeyframes;
    /**
     * Shader caches keyed by computeCacheKey; only the one matching gradientType is ever filled.
     */
    public final LongObjectSparseArray linearCache = new LongObjectSparseArray();
    public final String name;
    public final KeyframeAnimation endPoint;
    public final boolean hidden;
    public final KeyframeAnimation startPoint;
    public final LongObjectSparseArray radialCache = new LongObjectSparseArray();
    public final RectF bounds = new RectF();
    public final GradientType gradientType;

    public GradientStrokeContent(Controller lottieDrawable, AnimationLayer baseLayer, GradientStrokeData stroke) {
        // capFor and joinFor turn the stroke's 1-based codes into Paint constants before the base
        // class receives them.
        super(lottieDrawable, baseLayer, capFor(stroke.capType), joinFor(stroke.joinType), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashOffset, stroke.dashPattern);
        this.name = stroke.name;
        this.gradientType = stroke.gradientType;
        this.hidden = stroke.hidden;
        this.cacheScale = (int) (lottieDrawable.composition.getDurationMs() / 32.0f);
        KeyframeAnimation createAnimation = stroke.colorStops.createAnimation();
        this.colorStops = createAnimation;
        // Each of the three animations is both listened to by this object and added to the layer,
        // in the order colours, start, end.
        createAnimation.listeners.add(this);
        baseLayer.addAnimation(createAnimation);
        KeyframeAnimation createAnimation2 = stroke.startPoint.createAnimation();
        this.startPoint = createAnimation2;
        createAnimation2.listeners.add(this);
        baseLayer.addAnimation(createAnimation2);
        KeyframeAnimation createAnimation3 = stroke.endPoint.createAnimation();
        this.endPoint = createAnimation3;
        createAnimation3.listeners.add(this);
        baseLayer.addAnimation(createAnimation3);
    }

    private static Paint.Cap capFor(int cap) {
        if (cap != 0) {
            int i = cap - 1;
            // 1 gives BUTT, 2 ROUND and any other non-zero code SQUARE; 0 reaches throw null,
            // raising NullPointerException.
            return i != 0 ? i != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
        }
        throw null;
    }

    private static Paint.Join joinFor(int join) {
        if (join != 0) {
            int i = join - 1;
            // 1 gives MITER, 2 ROUND and 3 BEVEL; any other non-zero code returns null, and 0
            // throws NullPointerException.
            return i != 0 ? i != 1 ? i != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
        }
        throw null;
    }

    @Override
    public final void onValueChanged(TypedHolder lottieValueCallback, Object obj) {
        super.onValueChanged(lottieValueCallback, obj);
        // Only the gradient-colour property is handled here; everything else is left to the base
        // class call above.
        if (obj == PointConstants.GRADIENT_COLOR) {
            ValueAnimation baseKeyframeAnimation = this.colorKeyframes;
            AnimationLayer layer = this.layer;
            // The previous override is removed from the layer first, so replacing or clearing it
            // leaves no stale animation in layer.animations.
            if (baseKeyframeAnimation != null) {
                layer.animations.remove(baseKeyframeAnimation);
            }
            // A null callback clears the override, and resolveColors then returns the keyframed
            // colours unchanged.
            if (lottieValueCallback == null) {
                this.colorKeyframes = null;
                return;
            }
            ValueAnimation valueCallbackKeyframeAnimation = new ValueAnimation(lottieValueCallback, null);
            this.colorKeyframes = valueCallbackKeyframeAnimation;
            valueCallbackKeyframeAnimation.listeners.add(this);
            layer.addAnimation(this.colorKeyframes);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Shader radialGradient;
        // A hidden stroke draws nothing and builds no shader.
        if (!this.hidden) {
            calculateBounds(this.bounds, parentMatrix, false);
            GradientType gradientType = GradientType.LINEAR;
            GradientType gradientType2 = this.gradientType;
            KeyframeAnimation baseKeyframeAnimation = this.colorStops;
            KeyframeAnimation baseKeyframeAnimation2 = this.endPoint;
            KeyframeAnimation baseKeyframeAnimation3 = this.startPoint;
            if (gradientType2 == gradientType) {
                // On a cache hit the shader is reused as is; keyframe values are read only on a
                // miss.
                int computeCacheKey = computeCacheKey();
                radialGradient = (LinearGradient) this.linearCache.getOrDefault(computeCacheKey, null);
                if (radialGradient == null) {
                    PointF pointF = (PointF) baseKeyframeAnimation3.getValue();
                    PointF pointF2 = (PointF) baseKeyframeAnimation2.getValue();
                    GradientColor gradientColor = (GradientColor) baseKeyframeAnimation.getValue();
                    int[] resolveColors = resolveColors(gradientColor.colors);
                    float[] fArr = gradientColor.positions;
                    // CLAMP extends the first and last stop colours beyond the start and end
                    // points.
                    radialGradient = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors, fArr, Shader.TileMode.CLAMP);
                    this.linearCache.insert(computeCacheKey, radialGradient);
                }
            } else {
                int computeCacheKey2 = computeCacheKey();
                Shader shader = (RadialGradient) this.radialCache.getOrDefault(computeCacheKey2, null);
                if (shader == null) {
                    PointF pointF3 = (PointF) baseKeyframeAnimation3.getValue();
                    PointF pointF4 = (PointF) baseKeyframeAnimation2.getValue();
                    GradientColor gradientColor2 = (GradientColor) baseKeyframeAnimation.getValue();
                    int[] resolveColors2 = resolveColors(gradientColor2.colors);
                    float[] fArr2 = gradientColor2.positions;
                    float f = pointF3.x;
                    float f2 = pointF3.y;
                    // The radial gradient is centred on the start point, and its radius is the
                    // distance to the end point: start (0,0) and end (3,4) give radius 5.
                    shader = new RadialGradient(f, f2, (float) Math.hypot(pointF4.x - f, pointF4.y - f2), resolveColors2, fArr2, Shader.TileMode.CLAMP);
                    this.radialCache.insert(computeCacheKey2, shader);
                }
                radialGradient = shader;
            }
            // The local matrix is set on every draw, for cached and new shaders alike, so the
            // gradient follows the current parentMatrix.
            radialGradient.setLocalMatrix(parentMatrix);
            this.paint.setShader(radialGradient);
            // The base class strokes with this.paint, which now carries the shader.
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    public final int computeCacheKey() {
        int round = Math.round(this.startPoint.progress * this.cacheScale);
        int round2 = Math.round(this.endPoint.progress * this.cacheScale);
        int round3 = Math.round(this.colorStops.progress * this.cacheScale);
        // The key is a hash of the three quantized progress values, skipping any zero part. With
        // 1, 2 and 3 it goes 527, then 527·31·2 = 32674, then 32674·31·3 = 3038682; all three zero
        // give 17.
        int i = round != 0 ? 527 * round : 17;
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final int[] resolveColors(int[] colors) {
        ValueAnimation valueCallbackKeyframeAnimation = this.colorKeyframes;
        // Without an override the keyframed colours are returned untouched.
        if (valueCallbackKeyframeAnimation != null) {
            Integer[] numArr = (Integer[]) valueCallbackKeyframeAnimation.getValue();
            // With equal lengths the override is written into the given array itself, so the
            // GradientColor's own colours array now holds it. Otherwise a new array of the
            // override's length is returned.
            if (colors.length == numArr.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = numArr[i].intValue();
                }
            } else {
                colors = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    colors[i2] = numArr[i2].intValue();
                }
            }
        }
        return colors;
    }
}
