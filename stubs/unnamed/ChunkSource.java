// Stand-in for okio.Source as FixedLengthSource (okio.internal.FixedLengthSource) wraps it: read
// up to byteCount bytes into sink, returning the count or -1 at the end.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ChunkSource extends Closeable {
    long read(ChunkBuffer sink, long byteCount) throws IOException;
}
