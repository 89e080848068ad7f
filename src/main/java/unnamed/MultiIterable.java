/*
 * Produces a new iterator on every iterator() call, chosen by kind: kind 0 gives a SplitIterator,
 * kind 1 a MappedIterator, and any other kind a GeneratedIterator. Each iterator is built on this
 * object, which holds the source and the factory function.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements ItemSequence {
    public final Object source;
    public final kotlin.Function factory;
    public final int kind;

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new SplitIterator(this);
            case 1:
                return new MappedIterator(this);
            default:
                return new GeneratedIterator(this);
        }
    }

    public MultiIterable(Object sequence, Predicate factory, int kind) {
        this.kind = kind;
        this.source = sequence;
        this.factory = factory;
    }

    /**
     * Kind-0 constructor for splitting a CharSequence; a null input fails at getClass() before any
     * field is set.
     */
    public MultiIterable(CharSequence input, Function2 getNextMatch) {
        this.kind = 0;
        input.getClass();
        this.source = input;
        this.factory = getNextMatch;
    }
}
