package app.ui;

/**
 * The branch numbers the ML Kit messages' zza dispatch switches on: values[i - 1] is the branch
 * for the runtime's operation number i (zzga numbers its operations in branch order).
 */
public final class InvokeOrdinals {
    public static final int[] values = {1, 2, 3, 4, 5, 6, 7};

    private InvokeOrdinals() {
    }
}
