package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathTransform {
    public final Matrix matrix = new Matrix();

    /**
     * Subclasses apply the given matrix to path; each instance creates its own Matrix once.
     */
    public abstract void transformPath(Matrix matrix, Path path);
}
