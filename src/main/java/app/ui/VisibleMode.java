package app.ui;

/**
 * The code-point mode ProgressMode.of picks for code points 128 to 2047 (its 0x780 flags) and for
 * 0. Like the other mappers of the string-hiding code it maps each value to itself (no decoding).
 */
public final class VisibleMode extends ProgressMode {
    public static final int FIRST = 0x80;
    public static final int LIMIT = 0x800;

    @Override
    public final boolean isShown(int index) {
        return index >= FIRST && index < LIMIT;
    }

    @Override
    public final int getOffset(int index) {
        return index;
    }

    @Override
    public final int getCount() {
        return LIMIT - FIRST;
    }

    @Override
    public final int getDuration(int index) {
        return index;
    }
}
