package app.ui;

/** One range of code points with one value, as CodePointRangeIterator hands them out. */
public final class CodePointRange {
    public int start;
    public int end;
    public int value;
    /** Whether the range was found among the supplementary code points. */
    public boolean supplementary;
}
