package app.ui;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence of the items of another sequence after the first offset of them. */
public final class CollectionSource implements Sequence {
    public final Sequence items;
    public final int offset;

    public CollectionSource(Sequence items, int offset) {
        this.items = items;
        this.offset = offset;
    }

    @Override
    public Iterator iterator() {
        return new SourceIterator(this);
    }
}
