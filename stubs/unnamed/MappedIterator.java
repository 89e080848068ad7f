// Stand-in for kotlin.sequences.TransformingSequence's iterator (MultiIterable kind 1): the source
// items, each passed through the sequence's Function1. It is the read-only mapping iterator of
// MappedCollection over the same items.
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, KIterator {
    private final Iterator mapped;

    public MappedIterator(MultiIterable sequence) {
        Object source = sequence.source;
        Iterable items = source instanceof Iterable ? (Iterable) source
                : kotlin.sequences.SequencesKt.asIterable((kotlin.sequences.Sequence) source);
        this.mapped = new ReadOnlyMappingIterator(new MappedCollection(items, (Predicate) sequence.factory));
    }

    @Override
    public boolean hasNext() {
        return mapped.hasNext();
    }

    @Override
    public Object next() {
        return mapped.next();
    }
}
