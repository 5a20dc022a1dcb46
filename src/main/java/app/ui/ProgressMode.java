package app.ui;

/**
 * Each mode reports per-index visibility, offset and duration plus an item count.
 */
public abstract class ProgressMode {

    public static final ProgressMode GONE = new CircularPageHelper();
    public static final ProgressMode VISIBLE = new VisibleMode();
    public static final ProgressMode INVISIBLE = new InvisibleMode();

    /**
     * Picks the mode matching the given flags.
     */
    public static ProgressMode of(int mode) {
        // A zero mode returns VISIBLE before the runtime mask is read.
        if (mode == 0) {
            return VISIBLE;
        }
        // Flags matched by the runtime mask win over the fixed 0x780 flags.
        int base = ModeMask.base();
        int key = ~1432815319 & 0x6acec389 | ~1791935369 & 0x556706d7;
        if (((base ^ key) & mode) != 0) {
            return INVISIBLE;
        }
        if ((mode & 1920) != 0) {
            return VISIBLE;
        }
        // Any other flag combination, including bits outside both masks, falls back to GONE.
        return GONE;
    }

    public abstract boolean isShown(int index);

    public abstract int getOffset(int index);

    public abstract int getCount();

    public abstract int getDuration(int index);
}
