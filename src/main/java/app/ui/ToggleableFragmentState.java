package app.ui;

public final class ToggleableFragmentState extends BufferPool {
    public final boolean enabled;

    public ToggleableFragmentState(CharIndexFinder finder, boolean z) {
        super(finder, 0);
        this.enabled = z;
    }

    /**
     * The match result when the finder decides nothing: exactly enabled as given at construction.
     */
    @Override // app.ui.BufferPool
    public final boolean defaultResult() {
        return this.enabled;
    }

    /** Matcher kind of the base only; a matcher is no pool, list source or segment resolver. */
    @Override
    public Keyed createItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseKeyframeAnimation2 getContent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TimeSegmentResolver copyWithState(SegmentState segmentState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TimeSegment resolveSegment(long j, boolean z) {
        throw new UnsupportedOperationException();
    }
}
