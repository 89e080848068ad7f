package unnamed;

// Stand-in for kotlin.sequences.TransformingSequence as ReadOnlyMappingIterator reads it: items
// mapped one by one through mapper.
public class MappedCollection implements Iterable {
    public final Iterable items;
    public final Predicate mapper;

    public MappedCollection(Iterable items, Predicate mapper) {
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public java.util.Iterator iterator() {
        return new ReadOnlyMappingIterator(this);
    }
}
