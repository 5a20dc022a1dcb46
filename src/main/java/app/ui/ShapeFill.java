/*
 * Fills the combined paths of its sibling contents with an animated color and opacity, on behalf
 * of an animation layer. The constructor subscribes to the color and opacity keyframe animations
 * and registers them with the owning layer. setContents collects the path providers. draw rebuilds
 * the combined path under the given matrix on each call and paints it. Animation changes reach
 * invalidate, which asks the controller to redraw. addValueCallback lets callers override the
 * color or opacity, or attach or remove a color filter.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFill implements DrawableContent, Callback4, ConfirmListener {
    /**
     * Scratch path shared by draw and getBounds. Each call resets and rebuilds it, so it only
     * reflects the most recent call.
     */
    public final Path fillPath = new Path();
    public final XfermodePaint paint = new XfermodePaint(1);
    /**
     * Holds only the PathProvider entries gathered by setContents, in the order they were added.
     */
    public final ArrayList contents = new ArrayList();
    public final AnimationLayer owner;
    public final String name;
    public final boolean hidden;
    public final Controller callback;
    public final BaseKeyframeAnimation2 colorAnimation;
    public final BaseKeyframeAnimation2 opacityAnimation;
    public ValueAnimation colorFilter;

    public ShapeFill(Controller controller, AnimationLayer layer, ShapeFillData shapeFillData) {
        this.owner = layer;
        this.name = shapeFillData.name;
        this.hidden = shapeFillData.hidden;
        this.callback = controller;
        ListFactory listFactory = shapeFillData.color;
        // Both animations are set up only when the data has a color and an opacity; otherwise both
        // stay null.
        if (listFactory != null) {
            ListFactory listFactory2 = shapeFillData.opacity;
            if (listFactory2 != null) {
                this.fillPath.setFillType(shapeFillData.fillType);
                BaseKeyframeAnimation2 createAnimation = listFactory.getContent();
                this.colorAnimation = createAnimation;
                // Subscribing routes value changes to invalidate, and handing the animation to the
                // layer lets the layer drive its progress.
                createAnimation.listeners.add(this);
                layer.addAnimation(createAnimation);
                BaseKeyframeAnimation2 baseKeyframeAnimation2 = listFactory2.getContent();
                this.opacityAnimation = baseKeyframeAnimation2;
                baseKeyframeAnimation2.listeners.add(this);
                layer.addAnimation(baseKeyframeAnimation2);
                return;
            }
        }
        this.colorAnimation = null;
        this.opacityAnimation = null;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        IntValueAnimation colorKeyframes = (IntValueAnimation) this.colorAnimation;
        // The color is interpolated from the current keyframe at its current progress.
        int color = colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(), colorKeyframes.getKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        // Opacity is a percentage; scale it together with the parent alpha into 0..255.
        int opacity = (int) (i / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f);
        PointF zero = GeometryUtils.ZERO;
        // Example: parent alpha 255 with opacity 50 gives 255/255*50/100*255 = 127.5, which
        // truncates to 127. The min and max then keep the alpha inside 0..255.
        int intValue = Math.min(255, opacity);
        paint.setAlpha(Math.max(0, intValue));
        ValueAnimation valueAnimation = this.colorFilter;
        if (valueAnimation != null) {
            // A filter is applied only while a color-filter animation is installed.
            paint.setColorFilter((ColorFilter) valueAnimation.getValue());
        }
        Path path = this.fillPath;
        path.reset();
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            // Each provider's path is transformed by the matrix and appended, so one drawPath call
            // covers every content.
            path.addPath(((PathProvider) this.contents.get(i2)).getPath(), matrix);
        }
        canvas.drawPath(path, paint);
        BindingAdapters.endTrace();
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        Path path = this.fillPath;
        path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), matrix);
        }
        // Passing false requests the fast bounds from control points rather than exact bounds.
        path.computeBounds(rectF, false);
        // Bounds grow by one unit on every side. Example: left 10 and right 50 become 9 and 51.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void resolveKeyPath(PathKey keyPath, int i, ArrayList arrayList, PathKey keyPath2) {
        GeometryUtils.addPathIfAllowed(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only PathProvider entries of the second list are kept and the first list is ignored.
        // Nothing is cleared first, so repeated calls add to the list.
        for (int i = 0; i < list2.size(); i++) {
            MatcherGroup contentModel = (MatcherGroup) list2.get(i);
            if (contentModel instanceof PathProvider) {
                this.contents.add((PathProvider) contentModel);
            }
        }
    }

    @Override
    public final void invalidate() {
        // Any subscribed animation change ends up here and asks the controller to redraw itself.
        this.callback.invalidateSelf();
    }

    @Override
    public final String describe() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TypedHolder lottieValueCallback, Object obj) {
        // Property keys are compared by identity against the PointConstants instances.
        if (obj == PointConstants.ONE) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == PointConstants.FOUR) {
            this.opacityAnimation.setValueCallback(lottieValueCallback);
        } else if (obj == PointConstants.COLOR_FILTER) {
            ValueAnimation valueAnimation = this.colorFilter;
            AnimationLayer layer = this.owner;
            if (valueAnimation != null) {
                // The previous filter animation is removed from the layer before being replaced,
                // so the layer stops driving it.
                layer.animations.remove(valueAnimation);
            }
            // A null callback just clears the filter after the old animation has been removed.
            if (lottieValueCallback == null) {
                this.colorFilter = null;
                return;
            }
            ValueAnimation valueAnimation2 = new ValueAnimation(lottieValueCallback, null);
            this.colorFilter = valueAnimation2;
            // Subscribing the new filter animation makes its changes trigger invalidate as well.
            valueAnimation2.listeners.add(this);
            layer.addAnimation(this.colorFilter);
        }
    }
}
