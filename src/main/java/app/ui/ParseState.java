package app.ui;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

/**
 * Mutable state with public fields. A new instance starts with zero counters, false flags and null
 * policies.
 */
public final class ParseState {
    public ConstraintWidget.DimensionBehaviour end;
    public ConstraintWidget.DimensionBehaviour start;
    public boolean finished;
    public boolean strict;
    public int flags;
    public int level;
    public int mode;
    public int offset;
    public int tokenCount;
    public int depth;
    /** The string-hiding code's running value, which ProgressState adds its deltas to (one for the process). */
    public static float value;

    public ParseState() {
    }
}
