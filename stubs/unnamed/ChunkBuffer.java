// Stand-in for okio.Buffer as FixedLengthSource uses it: a byte queue (size bytes) that can move
// bytes to another buffer, take bytes from one, and drop bytes from its head.
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class ChunkBuffer implements ChunkSource {
    private byte[] data = new byte[0];
    private int head;
    public long size;

    /** Moves up to byteCount bytes to the end of sink; -1 when this buffer is empty. */
    @Override
    public long read(ChunkBuffer sink, long byteCount) {
        if (size == 0) {
            return -1;
        }
        int count = (int) Math.min(byteCount, size);
        sink.append(data, head, count);
        head += count;
        size -= count;
        return count;
    }

    /** Moves exactly byteCount bytes from the head of source to the end of this buffer. */
    public void write(ChunkBuffer source, long byteCount) throws EOFException {
        if (byteCount > source.size) {
            throw new EOFException();
        }
        append(source.data, source.head, (int) byteCount);
        source.head += (int) byteCount;
        source.size -= byteCount;
    }

    public void skip(long byteCount) throws EOFException {
        if (byteCount > size) {
            throw new EOFException();
        }
        head += (int) byteCount;
        size -= byteCount;
    }

    public void write(byte[] bytes) {
        append(bytes, 0, bytes.length);
    }

    public byte[] readByteArray() {
        byte[] out = Arrays.copyOfRange(data, head, head + (int) size);
        head += (int) size;
        size = 0;
        return out;
    }

    private void append(byte[] bytes, int offset, int count) {
        byte[] grown = new byte[(int) size + count];
        System.arraycopy(data, head, grown, 0, (int) size);
        System.arraycopy(bytes, offset, grown, (int) size, count);
        data = grown;
        head = 0;
        size += count;
    }

    @Override
    public void close() {
    }
}
