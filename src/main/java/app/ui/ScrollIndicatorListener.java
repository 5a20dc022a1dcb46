/*
 * Drives a scroll indicator from a grid's scroll offsets. On each callback it decides per axis
 * whether a thumb is needed, sizes and places the thumb relative to the track, and moves the
 * owner's state between hidden (0) and shown (1). The scroll offsets come from the grid passed in,
 * while the scroll ranges come from the owner's own recyclerView.
 */
package app.ui;

public final class ScrollIndicatorListener extends AdapterCallback {
    public final ScrollIndicatorOwner owner;

    public ScrollIndicatorListener(ScrollIndicatorOwner scrollIndicatorOwner) {
        this.owner = scrollIndicatorOwner;
    }

    @Override
    public void onItemDismissed(GridAdapter recyclerView, int dx, int dy) {
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollIndicatorOwner scrollIndicatorOwner = this.owner;
        int computeVerticalScrollRange = scrollIndicatorOwner.recyclerView.computeVerticalScrollRange();
        int trackHeight = scrollIndicatorOwner.trackHeight;
        int minLength = scrollIndicatorOwner.minLength;
        // An axis shows a thumb only when its content is longer than the track and the track is at
        // least minLength; for example, a range of 1600 with a 400 track and minLength 100 is
        // visible.
        scrollIndicatorOwner.isVerticalVisible = computeVerticalScrollRange - trackHeight > 0 && trackHeight >= minLength;
        int computeHorizontalScrollRange = scrollIndicatorOwner.recyclerView.computeHorizontalScrollRange();
        int trackWidth = scrollIndicatorOwner.trackWidth;
        boolean z;
        if (computeHorizontalScrollRange - trackWidth > 0 && trackWidth >= minLength) {
            z = true;
        } else {
            z = false;
        }
        scrollIndicatorOwner.isHorizontalVisible = z;
        boolean verticalVisible = scrollIndicatorOwner.isVerticalVisible;
        if (!verticalVisible && !z) {
            if (scrollIndicatorOwner.state != 0) {
                scrollIndicatorOwner.setState(0);
            }
        } else {
            if (verticalVisible) {
                float height = trackHeight;
                // Example with trackHeight 400, range 1600 and offset 200: the offset becomes (200
                // + 200) * 400 / 1600 = 100, and the length becomes min(400, 160000 / 1600) = 100.
                // The division is safe here because visibility requires the range to exceed the
                // track.
                scrollIndicatorOwner.verticalThumbOffset = (int) ((height / 2.0f + computeVerticalScrollOffset) * height / computeVerticalScrollRange);
                scrollIndicatorOwner.verticalThumbLength = Math.min(trackHeight, trackHeight * trackHeight / computeVerticalScrollRange);
            }
            if (scrollIndicatorOwner.isHorizontalVisible) {
                float width = trackWidth;
                scrollIndicatorOwner.horizontalThumbOffset = (int) ((width / 2.0f + computeHorizontalScrollOffset) * width / computeHorizontalScrollRange);
                scrollIndicatorOwner.horizontalThumbLength = Math.min(trackWidth, trackWidth * trackWidth / computeHorizontalScrollRange);
            }
            int state = scrollIndicatorOwner.state;
            // Only states 0 and 1 are moved to 1; any other state the owner is in stays unchanged.
            if (state == 0 || state == 1) {
                scrollIndicatorOwner.setState(1);
            }
        }
    }
}
