/*
 * Turns keyframe progress into a point along the keyframe's path, which animates a position along
 * a curve. A value callback can supply the point instead; otherwise the path is measured and
 * sampled at the fraction of its length that matches the progress. The returned PointF is one
 * shared instance overwritten on every call, so a caller that keeps a value must copy it.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathPointAnimator extends BaseKeyframeAnimation2 {
   public final PointF point;
   public final float[] pos;
   public final PathMeasure pathMeasure;
   public CurvePath cachedKeyframe;

   public PathPointAnimator(List keyframes) {
      super(keyframes);
      this.point = new PointF();
      this.pos = new float[2];
      this.pathMeasure = new PathMeasure();
   }

   @Override
   public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
      CurvePath curvePath = (CurvePath)keyframe;
      Path path = curvePath.path;
      PointF result;
      // A keyframe without a path returns its start value unchanged.
      if (path == null) {
         result = (PointF)keyframe.startValue;
         return result;
      } else {
         TypedHolder callback = super.valueCallback;
         if (callback != null) {
            float endFrame = curvePath.endFrame;
            Object endValue = curvePath.endValue;
            this.getLinearCurrentKeyframeProgress();
            result = (PointF)callback.setKeys(curvePath.startValue, endValue);
            // A non-null callback result takes priority over the position on the path.
            if (result != null) {
               return result;
            }
         }

         // The path is measured again only when the keyframe changes, so frames within one
         // keyframe reuse the same measurement.
         if (this.cachedKeyframe != curvePath) {
            this.pathMeasure.setPath(path, false);
            this.cachedKeyframe = curvePath;
         }

         PathMeasure measure = this.pathMeasure;
         // Example: progress 0.25 on a path 200 long samples the point at distance 50.
         float distance = keyframeProgress * measure.getLength();
         float[] position = this.pos;
         measure.getPosTan(distance, position, null);
         result = this.point;
         result.set(position[0], position[1]);
         return result;
      }
   }
}
