/*
 * Renders a tree of group and path nodes onto a Canvas. drawGroup walks the tree depth-first,
 * combines each group's transform with its parent's into that group's stackMatrix, and passes each
 * path to drawPath. drawPath scales from viewport units to the requested pixel size and then
 * either clips the canvas or fills and strokes the path. fillPath, clipPath, currentMatrix, both
 * paints and the PathMeasure are scratch state reused on every call, so a single renderer should
 * not draw on two threads at once. The copy constructor builds a new root from the source's root
 * and registers itself under the source's name.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

public final class VectorGroupRenderer {

   public final GroupNode rootGroup;

   public static final Matrix identityMatrix = new Matrix();  // 変換行列に恒等行列
   /**
    * Scratch matrix that drawPath overwrites for every path with that path's final transform.
    */
   public final Matrix currentMatrix = new Matrix();
   public float originX = 0.0f;
   public float originY = 0.0f;
   public float viewportWidth = 0.0f;
   public float viewportHeight = 0.0f;
   public int alpha = 255;
   public String name = null;
   public Boolean enabled = null;
   /**
    * The copy constructor adds this renderer here under its name.
    */
   public final MapStore namedNodes = new MapStore();   // マップストア

   public final Path fillPath;
   public final Path clipPath;
   public Paint fillPaint;
   public Paint strokePaint;
   public PathMeasure pathMeasure;

   public VectorGroupRenderer() {
      this.rootGroup = new GroupNode();
      this.fillPath = new Path();
      this.clipPath = new Path();
   }

   /**
    * Field initializers run before this body, so namedNodes already exists when it is passed to
    * GroupNode. The paints and PathMeasure are not copied; the copy creates its own the first time
    * it draws.
    */
   public VectorGroupRenderer(final VectorGroupRenderer copy) {  // copy構築子
      this.rootGroup = new GroupNode(copy.rootGroup, this.namedNodes);
      this.fillPath = new Path(copy.fillPath);
      this.clipPath = new Path(copy.clipPath);
      this.originX = copy.originX;
      this.originY = copy.originY;
      this.viewportWidth = copy.viewportWidth;
      this.viewportHeight = copy.viewportHeight;
      this.alpha = copy.alpha;
      this.name = copy.name;
      // When the source has no name, this renderer gets no entry in namedNodes.
      if (copy.name != null) {
         this.namedNodes.put(copy.name, this);
      }
      this.enabled = copy.enabled;
   }

   public final void drawGroup(
      final GroupNode group, final Matrix parentStack,
      final Canvas canvas,
      final int requestedWidth, final int requestedHeight
   ) {
      // Calculate current group's matrix by preConcat the parent's and
      // and the current one on the top of the stack.
      // Basically the Stk(m) = Stk(m-1) * current.

      group.stackMatrix.set(parentStack);
      // set must run before preConcat; without it the matrix left from the previous draw would be
      // compounded again.
      group.stackMatrix.preConcat(group.groupTransform);

      // Save the current clip information, which is local to this group.
      canvas.save();

      // Draw the child nodes in order.
      for (int i = 0; i < group.children.size(); i++) {
         final var child = group.children.get(i);
         // Children that are neither groups nor paths are skipped.
         if (child instanceof GroupNode) {   // 型の比較
            // Recursion passes this group's stackMatrix in as the parent, so deeper groups pick up
            // every ancestor transform. A clip set by a child path also limits later siblings
            // until this group's restore.
            drawGroup((GroupNode) child, group.stackMatrix, canvas, requestedWidth, requestedHeight);
         }
         else if (child instanceof PathNode) {
            final var path = (PathNode) child;
            drawPath(group.stackMatrix, path, canvas, requestedWidth, requestedHeight);
         }
      }

      // Restore the previous clip information.
      canvas.restore();
   }

   private void drawPath(
      final Matrix groupStackMatrix, final PathNode pathNode,
      final Canvas canvas, final int w, final int h
   ) {
      // Scale pathMatrix to scale the virtual screen size to match the
      // actual device's screen size.
      final var scaleX = w / viewportWidth;
      // Example: a 24x24 viewport drawn at 48x72 gives scaleX 2, scaleY 3 and minScale 2; minScale
      // is used later to scale the stroke width. A zero viewport size gives an infinite or NaN
      // scale.
      final var scaleY = h / viewportHeight;
      final var minScale = Math.min(scaleX, scaleY);
      final var pathMatrix = currentMatrix;
      pathMatrix.set(groupStackMatrix);
      // postScale applies the viewport-to-pixel scaling after all group transforms.
      pathMatrix.postScale(scaleX, scaleY);

      // Estimate the scale of the group matrix from two mapped unit vectors.
      final var unitVectors =
         new float[] { 0.0f, 1.0f,
                       1.0f, 0.0f };

      // mapVectors ignores translation, so only the rotation, scale and skew of the group matrix
      // affect these values.
      groupStackMatrix.mapVectors(unitVectors);

      final float xAxis = (float)Math.hypot(unitVectors[0], unitVectors[1]);
      final float yAxis = (float)Math.hypot(unitVectors[2], unitVectors[3]);
      final float crossProduct = 
         unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
      final float maxScale = Math.max(xAxis, yAxis);
      
      float area = 0.0f;
      if (maxScale > 0) {
         // The cross product is the determinant of the linear part; dividing it by the longer axis
         // gives one stroke scale. Example: a uniform scale of 2 maps the vectors to (0,2) and
         // (2,0), so the cross product is -4 and area is 4/2 = 2.
         area = (Math.abs(crossProduct) / maxScale);
      }
      // A degenerate matrix gives area 0, and the path is then skipped completely, with no clip,
      // fill or stroke.
      if (area != 0) {
         final var path = fillPath;
         path.reset();
         final PathSegmentCommand[] commands = pathNode.commands;
         if (commands != null) {
            // With no commands the path stays empty, but it is still clipped or drawn below.
            PathSegmentCommand.toPath(commands, path);
         }
         clipPath.reset();

         if (pathNode instanceof ClipPathNode) {
            // A fillType of 0 selects WINDING; any other value selects EVEN_ODD.
            clipPath.setFillType(
               pathNode.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD
            );
            clipPath.addPath(path, pathMatrix);
            // This clip lasts until the enclosing group calls canvas.restore.
            canvas.clipPath(clipPath);
         }
         else {  // filled and stroked path
            final var fullPath = (StrokeStyle) pathNode;
            // Trimming happens only when dashOffset is nonzero or dashScale is not 1. Both values,
            // shifted by dashPhase, are taken modulo 1 as fractions of the path length.
            if (
               fullPath.dashOffset != 0 || fullPath.dashScale != 1
            ) {
               final var offset = 
                  (fullPath.dashOffset + fullPath.dashPhase) % 1;
               final var lineCount = 
                  (fullPath.dashScale + fullPath.dashPhase) % 1;
               if (pathMeasure == null) {
                  pathMeasure = new PathMeasure();
               }
               pathMeasure.setPath(path, false);
               final var pathLength = pathMeasure.getLength();
               final var dashLength = offset * pathLength;
               final var dashEnd = lineCount * pathLength;
               path.reset();
               // When the start fraction is past the end fraction, the kept range wraps around the
               // path: start 0.8 and end 0.2 on a path 100 long keep 80 to 100 and then 0 to 20.
               if (dashLength > dashEnd) {
                  pathMeasure.getSegment(dashLength, pathLength, path, true);
                  pathMeasure.getSegment(0.0f, dashEnd, path, true);
               }
               else {
                  pathMeasure.getSegment(dashLength, dashEnd, path, true);
               }
               path.rLineTo(0.0f, 0.0f);
            }
            // clipPath now holds the path, trimmed if needed, mapped into pixels; the fill and
            // stroke below both draw this same path.
            clipPath.addPath(path, pathMatrix);

            // Fill is drawn only when endStyle has a shader target or a nonzero color state.
            if (fullPath.endStyle.target != null || fullPath.endStyle.state != 0) {
               final GenericWorker endStyle = fullPath.endStyle;
               if (fillPaint == null) {
                  fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                  fillPaint.setStyle(Paint.Style.FILL);
               }
               final var fillPaint = this.fillPaint;
               if (endStyle.target != null) {
                  // The gradient gets pathMatrix as its local matrix so it follows the geometry.
                  // width acts as fill opacity: 0.5 gives alpha round(127.5) = 128.
                  final Shader gradient = (Shader) endStyle.target;
                  gradient.setLocalMatrix(pathMatrix);
                  fillPaint.setShader(gradient);
                  fillPaint.setAlpha(Math.round(
                     fullPath.width * 0xFF
                  ));
               }
               else {
                  fillPaint.setShader(null);
                  fillPaint.setAlpha(0xFF);
                  int color = endStyle.state;
                  final float alpha = fullPath.width;
                  color &= 0xFFFFFF;
                  // Example: 0x80FF0000 with width 0.5 keeps the RGB bits and gets alpha 128 * 0.5
                  // = 64, giving 0x40FF0000.
                  color |= (int) (Color.alpha(endStyle.state) * alpha) << 24;                  
                  fillPaint.setColor(color);
               }
               fillPaint.setColorFilter(null);
               final var fillType = pathNode.fillType == 0
                  ? Path.FillType.WINDING
                  : Path.FillType.EVEN_ODD;
               // The fill type is set on clipPath itself, so it also applies when the stroke below
               // draws the same path.
               clipPath.setFillType(fillType);
               canvas.drawPath(clipPath, fillPaint);
            }

            // Stroke follows the same rules as fill, using startStyle for the paint source and
            // scale as opacity.
            if (fullPath.startStyle.target != null || fullPath.startStyle.state != 0) {
               final GenericWorker startStyle = fullPath.startStyle;
               if (strokePaint == null) {
                  strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                  strokePaint.setStyle(Paint.Style.STROKE);
               }
               final var strokePaint = this.strokePaint;
               // Join and cap change only when they are set, so a null keeps whatever the shared
               // strokePaint held from an earlier path.
               if (fullPath.join != null) {
                  strokePaint.setStrokeJoin(fullPath.join);
               }
               if (fullPath.cap != null) {
                  strokePaint.setStrokeCap(fullPath.cap);
               }
               strokePaint.setStrokeMiter(fullPath.miterLimit);
               if (startStyle.target != null) {
                  final Shader gradient = (Shader) startStyle.target;
                  gradient.setLocalMatrix(pathMatrix);
                  strokePaint.setShader(gradient);
                  strokePaint.setAlpha(
                     Math.round(0xFF * fullPath.scale)
                  );
               }
               else {
                  strokePaint.setShader(null);
                  strokePaint.setAlpha(0xFF);
                  // Scale the color's own alpha and keep its RGB bits.
                  final float alpha = fullPath.scale;
                  int color2 = startStyle.state;
                  color2 &= 0xFFFFFF;
                  color2 |= (int) (Color.alpha(startStyle.state) * alpha) << 24;
                  strokePaint.setColor(color2);
               }
               strokePaint.setColorFilter(null);
               // Stroke width grows with both the group transform and the viewport scale: start 1,
               // area 2 and minScale 2 give a stroke 4 pixels wide.
               strokePaint.setStrokeWidth(fullPath.start * (area * minScale));
               canvas.drawPath(clipPath, strokePaint);
            }
         }
      }
   }
}
