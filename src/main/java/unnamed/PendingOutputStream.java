package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Passes bytes on to a pending file's stream and counts them into the file's size. */
public final class PendingOutputStream extends FilterOutputStream {
    public final PendingFile file;

    public PendingOutputStream(OutputStream out, PendingFile file) {
        super(out);
        this.file = file;
    }

    @Override
    public final void write(int b) throws IOException {
        out.write(b);
        file.size++;
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        file.size += len;
    }
}
