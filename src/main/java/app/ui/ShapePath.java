/*
 * Immutable holder for a named, indexed shape path with a closed flag. As a RequestFactory it
 * builds a ShapePathContent from both passed objects and this holder.
 */
package app.ui;

public final class ShapePath implements RequestFactory {

    public final boolean closed;
    public final String name;
    public final ListFactory path;
    public final int index;

    public ShapePath(String str, int i, ListFactory animatableShapeValue, boolean z) {
        this.name = str;
        this.index = i;
        this.path = animatableShapeValue;
        this.closed = z;
    }

    @Override
    public final String toString() {
        // The text names only name and index; path and closed are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }

    @Override // app.ui.RequestFactory
    public final MatcherGroup buildRequest(Controller lottieDrawable, LottieDrawable baseLayer) {
        return new ShapePathContent(lottieDrawable, baseLayer, this);
    }
}
