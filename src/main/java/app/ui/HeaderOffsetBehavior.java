package app.ui;

/**
 * The header bar's own behavior: it drags and flings the bar. offset is the extra shift applied to
 * the content below the bar on top of the bar's own offset.
 */
public abstract class HeaderOffsetBehavior extends FlingBehavior implements ScrollHost {
    public int offset;

    /** Where the content below the bar stands: the bar's top and bottom offset plus offset. */
    public int getScrollRange() {
        return getTopAndBottomOffset() + offset;
    }
}
