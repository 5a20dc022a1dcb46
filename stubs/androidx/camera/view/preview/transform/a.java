package androidx.camera.view.preview.transform;

/**
 * Stand-in for the scale mode ScaleTransform takes: kind 0 fills the container (the view covers
 * it), kind 1 fits the view inside it.
 */
public final class a {
    final int kind;

    public a(int kind) {
        this.kind = kind;
    }
}
