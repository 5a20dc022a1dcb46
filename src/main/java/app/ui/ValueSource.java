package app.ui;

/**
 * A value a weak reference or a keyed holder carries (TaggedValue is one); it names no members of
 * its own, holders keep it as it is and hand it back.
 */
public interface ValueSource {
}
