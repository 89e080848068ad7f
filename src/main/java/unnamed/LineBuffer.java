package unnamed;

import java.util.ArrayDeque;

/**
 * The text log's lines, oldest first. Logger2 drops the oldest line once it holds capacity lines.
 */
public final class LineBuffer extends ArrayDeque<String> {
    public final int capacity;

    public LineBuffer(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final boolean add(String line) {
        if (size() >= capacity) {
            removeFirst();
        }
        return super.add(line);
    }
}
