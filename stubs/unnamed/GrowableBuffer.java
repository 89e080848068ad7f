// Stand-in for the buffer SourceReader fills (unidentified): a char buffer that grows as needed.
package unnamed;

public final class GrowableBuffer {
    public char[] content = new char[16];
    public int size;

    public void append(char c) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = c;
    }

    @Override
    public String toString() {
        return new String(content, 0, size);
    }
}
