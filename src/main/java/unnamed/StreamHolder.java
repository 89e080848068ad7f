package unnamed;

import java.io.InputStream;

/** Holds the stream PidDetector probes, for the source lambda that hands it out. */
public final class StreamHolder {
    public final InputStream stream;

    public StreamHolder(InputStream stream) {
        this.stream = stream;
    }
}
