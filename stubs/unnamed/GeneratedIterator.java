// Stand-in for kotlin.sequences.GeneratorSequence's iterator (MultiIterable kind 2 and up): the
// seed (the sequence's source), then the Function1 applied to the item before, until it gives
// null. A null seed gives no items.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratedIterator implements Iterator, KIterator {
    public final MultiIterable sequence;
    private Object nextItem;
    private int state = -2;

    public GeneratedIterator(MultiIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? sequence.source : ((kotlin.jvm.functions.Function1) sequence.factory).invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        state = -1;
        return item;
    }
}
