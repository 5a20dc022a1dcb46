/*
 * Mutable set of layout settings; scale starts at 1 and alpha starts as NaN.
 */
package app.ui;

public final class LayoutState2 {
    public boolean enabled = false;
    public int sizeMode = 0;
    public int pivotMode = 0;
    public float scale = 1.0F;
    public float alpha = Float.NaN;

    public LayoutState2() {
    }
}
