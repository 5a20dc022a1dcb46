package app.ui;

/**
 * An enum kept as int codes (ModeMappings reads it): codesOf(count) gives the codes of its count
 * constants, 1 to count in order.
 */
public final class ModeCodeSet {
    public static int[] codesOf(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    private ModeCodeSet() {
    }
}
