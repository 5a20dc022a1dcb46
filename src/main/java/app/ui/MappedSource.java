package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A sequence whose items are those of another sequence passed through mapper. */
public final class MappedSource implements Sequence {
    public final Sequence items;
    public final Function1 mapper;

    public MappedSource(Sequence items, Function1 mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
