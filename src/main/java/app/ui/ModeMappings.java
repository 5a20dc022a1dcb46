/*
 * Builds three static lookup tables sized by ModeKind and ModeCodeSet counts, filling a few
 * positions with small integers. Positions that are not set stay 0.
 */
package app.ui;

public abstract class ModeMappings {
    public static final int[] modeKinds;
    public static final int[] typeCodes4;
    public static final int[] typeCodes5;

    static {
        int[] iArr0 = new int[ModeKind.values().length];
        iArr0[0] = 1;
        iArr0[1] = 2;
        iArr0[2] = 3;
        iArr0[3] = 4;
        modeKinds = iArr0;

        // Only position 1 is set to 1; every other entry stays 0. Each table needs more entries
        // than the highest index written, or class initialization fails.
        int[] iArr = new int[ModeCodeSet.codesOf(4).length];
        iArr[1] = 1;
        typeCodes4 = iArr;

        int[] iArr2 = new int[ModeCodeSet.codesOf(5).length];
        iArr2[1] = 1;
        iArr2[2] = 2;
        iArr2[3] = 3;
        iArr2[4] = 4;
        typeCodes5 = iArr2;
    }
}
