/*
 * Wraps one untyped list whose element type depends on the caller: the lookup methods cast
 * elements to LoaderEntry or TranscoderEntry, getContent and isEmpty read them as Keyframe2, and
 * applyTrimPaths reads them as CombinedStateObserver. A list holding any other type fails with
 * ClassCastException at those casts. Lookups scan in list order and return the first match,
 * synchronized on the instance. The int constructor picks the kind of backing list, and the other
 * constructor adopts the caller's list as is.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.google.android.gms.internal.measurement.a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EntryRegistry2 implements UiStateSource {
    public final List entries;

    public EntryRegistry2(ArrayList proxies) {
        entries = proxies;
    }

    /**
     * Flag 2 and any value outside 1 to 6 get a CopyOnWriteArrayList, which allows iteration while
     * another thread adds entries. Flags 1 and 3 to 6 get a plain ArrayList.
     */
    public EntryRegistry2(int flag) {
        switch (flag) {
            case 1:
                entries = new ArrayList<>();
                break;
            case 2:
            default:
                entries = new CopyOnWriteArrayList<>();
                break;
            case 3:
                entries = new ArrayList<>();
                break;
            case 4:
                entries = new ArrayList<>();
                break;
            case 5:
                entries = new ArrayList<>();
                break;
            case 6:
                entries = new ArrayList<>();
                break;
        }
    }

    // Fails on the first element, if there is one.
    public static void ensureEmpty(List<?> list) {
        Iterator<?> it = list.iterator();
        if (it.hasNext()) {
            a.q(it.next());
            throw null;
        }
    }

    /**
     * Returns the factory of the first entry whose dataClass is the requested class or a supertype
     * of it, and null when none matches. So order matters: with entries for CharSequence and then
     * String, a String request gets the CharSequence factory.
     */
    public final synchronized FileCallback findEncoder(Class<?> dataClass) {
        for (int i = 0, size = entries.size(); i < size; i++) {
            LoaderEntry entry = (LoaderEntry) entries.get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.factory;
            }
        }
        return null;
    }

    /**
     * Expects at least one keyframe, because an empty list throws on get(0). A holding first
     * keyframe selects IndexedCursor; otherwise a PathPointAnimator is built over the same list.
     */
    @Override
    public final BaseKeyframeAnimation2 getContent() {
        List<Keyframe2> shapes = entries;

        if (shapes.get(0).isHold()) {

            return new IndexedCursor(shapes, 1);
        } else {

            return new PathPointAnimator(shapes);
        }
    }

    public final void applyTrimPaths(Path path) {
        List<CombinedStateObserver> trimPathContentList = entries;

        // Walks from the last entry to the first and trims the path in place for each non-null
        // entry whose enabled flag is false. The values are divided by 100, 100 and 360, so 25, 75
        // and 90 become 0.25, 0.75 and 0.25.
        for (int i = trimPathContentList.size() - 1; i >= 0; i--) {
            CombinedStateObserver trimPath = trimPathContentList.get(i);
            PathMeasure measure = PathMeasureHolder.pathMeasure;
            if (trimPath != null && !trimPath.enabled) {
                PathMeasureHolder.trimPath(path, trimPath.firstAnimation.getFloatValue() / 100f,
                        trimPath.rightAnimation.getFloatValue() / 100f, trimPath.leftAnimation.getFloatValue() / 360f);
            }
        }
    }

    public final synchronized Transformation findUnregisterer(Class<?> registeredClass,
                                                          Class<?> unregisteredClass) {
        // When the source already is the target type, no scan is needed: for example, String to
        // Object returns the shared instanceK. Otherwise the first entry that accepts the source
        // and produces a subtype of the target wins, and no match throws.
        if (unregisteredClass.isAssignableFrom(registeredClass)) {
            return SessionCleaner.instanceK;
        }
        for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
            if (entry.fromClass.isAssignableFrom(registeredClass)
                    && unregisteredClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " +
                registeredClass + " to " + unregisteredClass);
    }

    @Override
    public final List getItems() {
        return entries;
    }

    @Override
    public final boolean isEmpty() {
        List<Keyframe2> shapes = entries;
        // True only for exactly one holding keyframe. An empty list returns false without reaching
        // get(0), because && short-circuits.
        return shapes.size() == 1
                && shapes.get(0).isHold();
    }

    public final synchronized ArrayList findTranscoders(Class<?> registeredClass,
                                                        Class<?> unregisteredClass) {

        ArrayList<Class<?>> result = new ArrayList<>();
        // No conversion needed gives a one-element list holding the target class. Otherwise one
        // copy of the target class is added per matching entry, so two matches give two equal
        // elements and no match gives an empty list.
        if (unregisteredClass.isAssignableFrom(registeredClass)) {
            result.add(unregisteredClass);
            return result;
        }
        for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
            if (entry.fromClass.isAssignableFrom(registeredClass)
                    && unregisteredClass.isAssignableFrom(entry.toClass)) {
                result.add(unregisteredClass);
            }
        }
        return result;
    }
}
