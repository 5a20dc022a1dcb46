package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

public final class GroupLayer extends LayerBase {
    public final TransformedGroup contentGroup;

    public GroupLayer(Controller lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        TransformedGroup compositionLayer = new TransformedGroup(lottieDrawable, this, new ShapeGroup("__container", layer.shapes, false));
        this.contentGroup = compositionLayer;
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        this.contentGroup.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        this.contentGroup.draw(canvas, matrix, i);
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        this.contentGroup.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
