/*
 * A base class whose single source object is cast to a different type by each group of methods.
 * acquire and release treat it as a queue of Keyed items capped at 20, matches treats it as a
 * CharIndexFinder, and getItems, isEmpty and the kind 3 toString treat it as a list of keyframes.
 * The constructor decides what source holds, and calling a method whose cast does not fit it
 * throws ClassCastException.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.a;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public abstract class BufferPool implements UiStateSource, ParamMapper {
    public int kind;
    public Object source;

    /**
     * Any kind except 7 starts with an empty ArrayDeque as source, sized for the 20-item limit;
     * kind 7 leaves source null.
     */
    public BufferPool(int kind) {
        this.kind = kind;
        if (kind == 7) {
            return;
        }
        char[] chars = CollectionUtils2.CHARS;
        this.source = new ArrayDeque(20);
    }

    public BufferPool(ViewPager2 biometricsPanel) {
        this(biometricsPanel, 2);
    }

    public BufferPool(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public abstract boolean defaultResult();

    public abstract Keyed createItem();

    @Override
    public final AccessibilityViewCommand mapParams(LoaderRegistry registry) {
        return new DataLoaderFactory(this.source, 2);
    }

    public abstract TimeSegmentResolver copyWithState(SegmentState segmentState);

    public abstract TimeSegment resolveSegment(long j, boolean z);

    /**
     * A queued item is reused when one exists; otherwise createItem builds a fresh one, so an
     * empty pool never yields null unless createItem does.
     */
    public final Keyed acquire() {
        Keyed keyed = (Keyed) ((Queue) this.source).poll();
        return keyed == null ? createItem() : keyed;
    }

    public final void release(Keyed keyed) {
        // An item released while 20 are already queued is dropped instead of stored, which keeps
        // the pool at 20 items or fewer.
        if (((Queue) this.source).size() < 20) {
            ((Queue) this.source).offer(keyed);
        }
    }

    public final boolean matches(CharSequence charSequence, int i) {
        // A start index equal to the length is accepted; for a length of 5, index 5 passes and
        // index 6 throws.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        CharIndexFinder charIndexFinder = (CharIndexFinder) this.source;
        if (charIndexFinder == null) {
            return defaultResult();
        }
        int matchAt = charIndexFinder.indexOf(charSequence, i);
        // A finder result of 0 gives true and 1 gives false; any other result, like a missing
        // finder, falls back to the subclass's defaultResult.
        if (matchAt == 0) {
            return true;
        }
        return matchAt != 1 ? defaultResult() : false;
    }

    public final void reportException(Exception exc) {
        String str = BuildInfo.TAG;
        exc.toString();
        a.q(this.source);
    }

    @Override
    public final List getItems() {
        return (List) this.source;
    }

    @Override
    public final boolean isEmpty() {
        List list = (List) this.source;
        // A list whose only entry is a hold keyframe counts as empty, the same as a list with no
        // entries.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe2) list.get(0)).isHold());
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.source;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
