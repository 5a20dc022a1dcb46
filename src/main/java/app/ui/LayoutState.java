/*
 * Mutable anchor state for a StaggeredGridLayoutManager: a position, an offset, three flags and an
 * optional span index array. The constructor calls reset, so every instance starts in the cleared
 * state.
 */
package app.ui;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class LayoutState {

    public int[] spanIndex;

    public boolean invalidated;

    public boolean measured;

    public int position;

    public int offset;

    public boolean hasHeaders;

    public final StaggeredGridLayoutManager owner;

    public LayoutState(StaggeredGridLayoutManager host) {
        this.owner = host;
        reset();
    }

    public final void reset() {
        // -1 and Integer.MIN_VALUE mark the position and offset as unset.
        this.position = -1;
        this.offset = Integer.MIN_VALUE;
        this.measured = false;
        this.invalidated = false;
        this.hasHeaders = false;
        int[] spanIndex = this.spanIndex;
        // spanIndex may be null; reset only fills an array that already exists and never allocates
        // one.
        if (spanIndex != null) {
            Arrays.fill(spanIndex, -1);
        }
    }
}
