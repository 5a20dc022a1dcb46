/*
 * Holds a small set of layout constraint values with defaults of false, -1, null, 0 and NaN.
 * copyFrom overwrites all seven fields from another instance.
 */
package app.ui;

import android.util.SparseIntArray;

public final class ConstraintAttributes {
    /**
     * A static lookup from keys 0 to 5 to codes 1 to 6, filled once when the class loads.
     */
    public static final SparseIntArray ATTRIBUTE_MAP = new SparseIntArray();
    public int anchorId;
    public float percentHeight;
    public float percentWidth;
    public int id;
    public String tag;
    public boolean visible;
    public int visibility;

    static {
        ATTRIBUTE_MAP.append(2, 1);
        ATTRIBUTE_MAP.append(4, 2);
        ATTRIBUTE_MAP.append(5, 3);
        ATTRIBUTE_MAP.append(1, 4);
        ATTRIBUTE_MAP.append(0, 5);
        ATTRIBUTE_MAP.append(3, 6);
    }

    public ConstraintAttributes() {
        this.visible = false;
        this.id = -1;
        this.tag = null;
        this.anchorId = -1;
        this.visibility = 0;
        // NaN never equals itself, so compare these fields with Float.isNaN rather than ==.
        this.percentWidth = Float.NaN;
        this.percentHeight = Float.NaN;
    }

    public final void copyFrom(ConstraintAttributes src) {
        this.visible = src.visible;
        this.id = src.id;
        this.tag = src.tag;
        this.anchorId = src.anchorId;
        this.visibility = src.visibility;
        this.percentHeight = src.percentHeight;
        this.percentWidth = src.percentWidth;
    }
}
