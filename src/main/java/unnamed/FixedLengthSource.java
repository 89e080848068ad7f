/*
 * Counts the bytes a ChunkSource delivers against an expected length and throws an IOException
 * when the stream ends short or overruns that length.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource implements ChunkSource {
  public long bytesRead;
  public final ChunkSource source;
  public final long expectedLength;
  public final boolean limited;


  public FixedLengthSource(ChunkSource source, long expectedLength, boolean limited) {
    this.source = source;
    this.expectedLength = expectedLength;
    this.limited = limited;
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

  @Override
  public long read(ChunkBuffer sink, long requestedBytes) throws IOException {
    long mayReadBytes = requestedBytes;
    // Once the count has passed the expected length, later reads request zero bytes.
    if (bytesRead > expectedLength) {
      mayReadBytes = 0;
    } else if (limited) {
      long remaining = expectedLength - bytesRead;
      if (remaining == 0) {
        return -1;
      }
      mayReadBytes = Math.min(requestedBytes, remaining);
    }

    long bytesReadCurrent = source.read(sink, mayReadBytes);
    if (bytesReadCurrent != -1) {
      bytesRead += bytesReadCurrent;
    }
    if ((bytesRead < expectedLength && bytesReadCurrent == -1)
        || (bytesRead > expectedLength)) {
      if (bytesReadCurrent > 0 && (bytesRead > expectedLength)) {
        // Drop the bytes past the expected length from the sink.
        long truncateCount = sink.size - (bytesRead - expectedLength);
        // Example: expected 10, count 12 and sink size 5 give truncateCount 3, so the sink is
        // drained into the temporary buffer, 3 bytes are written back and the rest are skipped.
        ChunkBuffer sinkTruncated = new ChunkBuffer();
        while (sink.read(sinkTruncated, 8192L) != -1L) {}
        sink.write(sinkTruncated, truncateCount);
        sinkTruncated.skip(sinkTruncated.size);
      }
      throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
    } else {
      return bytesReadCurrent;
    }
  }

  @Override
  public String toString() {
    return FixedLengthSource.class.getSimpleName() + "(" + source + ")";
  }
}
