package unnamed;

import java.io.Flushable;

/**
 * Pushes buffered diagnostics to storage before the process may be stopped: the running session's
 * event log, registered by the extraction job while it runs.
 */
public final class Telemetry {
    public static volatile Flushable sink;

    private Telemetry() {
    }

    public static void flush() {
        Flushable current = sink;
        if (current != null) {
            try {
                current.flush();
            } catch (Exception e) {
                // Best effort, like the event log itself.
            }
        }
    }
}
