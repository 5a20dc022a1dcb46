/*
 * Calls View.transformMatrixToGlobal or transformMatrixToLocal when the running platform has them.
 * The first NoSuchMethodError clears a static flag. After that, every instance skips the call and
 * leaves the matrix unchanged.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;

public class MatrixTransformCompat extends ViewCompatFactory {
    public static boolean transformGlobalEnabled = true;
    public static boolean transformLocalEnabled = true;

    public void applyGlobalTransform(View view, Matrix matrix) {
        if (transformGlobalEnabled) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                transformGlobalEnabled = false;
            }
        }
    }

    public void applyLocalTransform(View view, Matrix matrix) {
        if (transformLocalEnabled) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformLocalEnabled = false;
            }
        }
    }
}
