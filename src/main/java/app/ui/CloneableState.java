/*
 * Holds a size and enabled flag fixed at construction, plus a level and SignDisplay target that
 * can change later. clone relies on Cloneable, so its CloneNotSupportedException branch becomes an
 * AssertionError.
 */
package app.ui;

public final class CloneableState extends BaseModel implements Cloneable {
    public final int size;
    public final boolean enabled;
    public int level;
    public SignDisplay target;

    public CloneableState(int size, boolean enabled, int level, SignDisplay signDisplay) {
        this.size = size;
        this.enabled = enabled;
        this.level = level;
        this.target = signDisplay;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
