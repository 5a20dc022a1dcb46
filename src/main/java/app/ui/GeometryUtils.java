/*
 * Static helpers for adding points, clamping floats, an integer floor modulo, and extending a
 * KeyPath list with a sub-element that a key path fully resolves.
 */
package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public abstract class GeometryUtils {
    public static final PointF ZERO = new PointF();

    /**
     * Adds basePathState extended by the sub-element's name and resolved to that sub-element, but
     * only if pathState fully resolves the name at depth pathNumber.
     */
    public static void addPathIfAllowed(KeyPath pathState, int pathNumber, List pathStatePaths, KeyPath basePathState, ConfirmListener subPathState){
        if (pathState.fullyResolvesTo(subPathState.getName(), pathNumber)) {
            String name = subPathState.getName();
            KeyPath extendedPathState = basePathState.addKey(name);
            KeyPath resolvedPathState = extendedPathState.resolve(subPathState);
            pathStatePaths.add(resolvedPathState);
        }
    }

    public static PointF sumPoints(PointF PointFA, PointF PointFB){
        return new PointF(PointFA.x+PointFB.x,PointFA.y+PointFB.y);
    }

    public static float clamp(float value, float min, float max){
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Both arguments are truncated toward zero first. For example, floorMod(-7.5, 3) uses -7 and
     * 3: r is -2, the signs differ and the remainder is -1, so r becomes -3 and the result is 2. A
     * y that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int r = (int)x / (int)y;
        // if the signs are different and modulo not zero, round down
        if ((((int)x ^ (int)y) < 0) && ((int)x % (int)y) != 0) {
            r--;
        }
        // return modulo
        return (int)x - r * (int)y;
    }
}
