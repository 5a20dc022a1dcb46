package androidx.camera.view.preview.transform.transformation;

/**
 * Stand-in for CameraX's preview Transformation: a view's scale x/y (Ꭴ, ___25), translation x/y
 * and rotation in degrees.
 */
public class Transformation {
    public final float Ꭴ;
    public final float ___25;
    public final float translationX;
    public final float translationY;
    public final float rotation;

    /** No change: scale 1, no translation, no rotation. */
    public Transformation() {
        this(1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
    }

    public Transformation(float scaleX, float scaleY, float translationX, float translationY,
            float rotation) {
        this.Ꭴ = scaleX;
        this.___25 = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.rotation = rotation;
    }

    /** This transformation followed by the other: the scales multiply, translations and rotations add. */
    public Transformation ς҇(Transformation other) {
        return new Transformation(Ꭴ * other.Ꭴ, ___25 * other.___25,
                translationX + other.translationX, translationY + other.translationY,
                rotation + other.rotation);
    }
}
