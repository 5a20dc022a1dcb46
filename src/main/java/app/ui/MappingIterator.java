/*
 * An iterator that runs the source's mapper on each element of its items as next is called, so no
 * mapped values are stored. hasNext and next delegate to one iterator taken at construction.
 */
package app.ui;

import java.util.Iterator;

public final class MappingIterator implements Iterator, RangeMarker {
	public final MappedSource source;
	public final Iterator sourceIterator;

	public MappingIterator(MappedSource sequence) {
		this.source = sequence;
		this.sourceIterator = sequence.items.iterator();
	}

	@Override
	public final boolean hasNext() {
		return this.sourceIterator.hasNext();
	}

	@Override
	public final Object next() {
		return this.source.mapper.invoke(this.sourceIterator.next());
	}

	@Override
	public final void remove() {
		// Removal is refused, so the source cannot be changed through this iterator.
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
