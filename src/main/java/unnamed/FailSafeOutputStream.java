/*
 * Buffered output stream that latches a failed flag when any write or flush throws, then routes
 * every later write or flush to Errors.fail. Close acts at most once. After a failure it closes
 * only the underlying stream, which skips the buffer flush that the inherited close would attempt.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FailSafeOutputStream extends BufferedOutputStream {

    /**
     * Set by the first exception from a write or flush and never cleared.
     */
    public boolean failed;
    public boolean closed;

    @Override
    public final void close() {
        try {
            if (closed) {
                return;
            }
            // Marked closed before closing, so a close that throws is not retried on a later call.
            closed = true;
            if (failed) {
                out.close();
            } else {
                super.close();
            }
        } catch (Throwable t) {
            // Checked IOExceptions are rethrown unchanged even though close declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void flush() throws IOException {
        if (!failed) {
            try {
                super.flush();
            } catch (Exception e) {
                failed = true;
                throw e;
            }
        } else {
            Errors.fail("Output has already failed");
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        try {
            // A null buffer throws NullPointerException before the failed flag is checked or
            // changed.
            b.getClass();
            if (!failed) {
                try {
                    super.write(b, off, len);
                } catch (Exception e) {
                    failed = true;
                    throw e;
                }
            } else {
                Errors.fail("Output has already failed");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void write(int i) throws IOException {
        if (!failed) {
            try {
                super.write(i);
            } catch (Exception e) {
                failed = true;
                throw e;
            }
        } else {
            Errors.fail("Output has already failed");
        }
    }

    public FailSafeOutputStream(OutputStream stream, int size) {
        super(stream, size);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
