package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The descriptor chooses which type getContent and createItem build.
 */
public final class ListFactory extends BufferPool {
    public final int descriptor;

    public ListFactory(int value) {
        super(4);
        this.descriptor = value;
    }


    public ListFactory(ArrayList arrayList, int value) {
        super(arrayList, 3);
        this.descriptor = value;
    }

    @Override
    public BaseKeyframeAnimation2 getContent() {
        // Values 0 to 5 each map to a type, and any other value falls through to IntegerKeyframeAnimation;
        // source must be a List or the cast throws.
        int value = this.descriptor;
        Object source = super.source;
        switch (value) {
            case 0:
                return new KeyframeValueAnimator((List) source);
            case 1:
                return new IndexedCursor((List) source, 0);
            case 2:
                return new KeyframeGroupAnimation((List) source);
            case 3:
                return new IndexedCursor((List) source, 1);
            case 4:
                return new IndexedCursor((List) source, 2);
            case 5:
                return new KeyframeListAnimation((List) source);
            default:
                return new IntegerKeyframeAnimation((List) source);
        }
    }

    @Override
    public Keyed createItem() {
        // Only 0 and 1 get their own visitor, and every other descriptor gets BitmapKey.
        switch (this.descriptor) {
            case 0:
                return new ListDecorator(this);
            case 1:
                return new ToggleVisitor(this);
            default:
                return new BitmapKey(this);
        }
    }

    /** Matcher and segment-resolver kinds of the base only; a keyframe list or key pool is neither. */
    @Override
    public boolean defaultResult() {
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
