package app.ui;

/**
 * The code-point mode ProgressMode.of picks for code points its runtime mask (ModeMask) matches:
 * those from 2048 up. Like the other mappers of the string-hiding code it maps each value to
 * itself (no decoding).
 */
public final class InvisibleMode extends ProgressMode {
    public static final int FIRST = 0x800;
    public static final int LIMIT = Character.MAX_CODE_POINT + 1;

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
