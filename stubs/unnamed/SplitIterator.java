// Stand-in for kotlin.text.DelimitedRangesSequence's iterator (MultiIterable kind 0): the ranges
// (IndexRange, first..last inclusive) of the text between the delimiters that getNextMatch finds.
// getNextMatch(text, fromIndex) gives the next delimiter as a pair (index, length), or null when
// there is none; the last range runs to the end of the text.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator, KIterator {
    public final MultiIterable sequence;
    private final CharSequence input;
    private int currentStart;
    private int nextSearchIndex;
    private IndexRange next;
    private boolean done;

    public SplitIterator(MultiIterable sequence) {
        this.sequence = sequence;
        this.input = (CharSequence) sequence.source;
    }

    private void advance() {
        if (next != null || done) {
            return;
        }
        Object match = nextSearchIndex > input.length() ? null
                : ((kotlin.jvm.functions.Function2) sequence.factory).invoke(input, nextSearchIndex);
        if (match == null) {
            next = new IndexRange(currentStart, input.length() - 1);
            done = true;
            return;
        }
        int index = ((Number) first(match)).intValue();
        int length = ((Number) second(match)).intValue();
        next = new IndexRange(currentStart, index - 1);
        currentStart = index + length;
        nextSearchIndex = currentStart + (length == 0 ? 1 : 0);
    }

    private static Object first(Object pair) {
        return pair instanceof ValuePair ? ((ValuePair) pair).first : ((kotlin.Pair) pair).getFirst();
    }

    private static Object second(Object pair) {
        return pair instanceof ValuePair ? ((ValuePair) pair).second : ((kotlin.Pair) pair).getSecond();
    }

    @Override
    public boolean hasNext() {
        advance();
        return next != null;
    }

    @Override
    public Object next() {
        advance();
        if (next == null) {
            throw new NoSuchElementException();
        }
        IndexRange range = next;
        next = null;
        return range;
    }
}
