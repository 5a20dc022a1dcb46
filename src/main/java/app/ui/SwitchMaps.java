/*
 * The tables are filled once in a static initializer and sized to each enum's constant count.
 * Listed ordinals get case numbers counting up from 1, and every other slot stays 0.
 */
package app.ui;

// Tables that map enum ordinals to switch case labels.
public abstract class SwitchMaps {
    public static final int[] PRIMARY_KIND_CASES;
    public static final int[] TERTIARY_KIND_CASES;

    static {
        int[] primaryCases = new int[PrimaryKind.values().length];
        // Example: PRIMARY_KIND_CASES[4] is 1, [1] is 2, and [0] is 0, so ordinal 0 matches no
        // numbered case. If an enum has fewer constants than an index written here, class
        // initialisation fails with ArrayIndexOutOfBoundsException.
        primaryCases[4] = 1;
        primaryCases[1] = 2;
        int[] secondaryCases = new int[SecondaryKind.values().length];
        secondaryCases[0] = 1;
        secondaryCases[1] = 2;
        secondaryCases[2] = 3;
        secondaryCases[3] = 4;
        PRIMARY_KIND_CASES = primaryCases;
        int[] tertiaryCases = new int[TertiaryKind.values().length];
        tertiaryCases[2] = 1;
        tertiaryCases[3] = 2;
        tertiaryCases[5] = 3;
        tertiaryCases[6] = 4;
        TERTIARY_KIND_CASES = tertiaryCases;
    }
}
