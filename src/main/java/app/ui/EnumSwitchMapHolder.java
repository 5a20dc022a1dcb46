package app.ui;

/**
 * Maps LinkStatus ordinals 1 and 2 to case numbers 1 and 2; every other ordinal maps to 0.
 */
public abstract class EnumSwitchMapHolder {
    public static final int[] linkStatusMap;

    static {
        int[] iArr = new int[LinkStatus.values().length];
        iArr[1] = 1;
        iArr[2] = 2;
        linkStatusMap = iArr;
    }
}
