/*
 * Mutable holder of parse progress, with public fields and no logic; every field starts at zero,
 * false or null.
 */
package app.ui;

public final class ParseState {
    public DimensionPolicy end;
    public DimensionPolicy start;
    public boolean finished;
    public boolean strict;
    public int flags;
    public int level;
    public int mode;
    public int offset;
    public int tokenCount;
    public int depth;

    public ParseState() {
    }
}
