package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The analyzer's settings for one run: the data PID, the read buffer size, the cancel flag polled
 * between packets and the clock in milliseconds.
 */
public final class TaskState {
    public final int pid;
    public final int bufferSize;
    public final AtomicBoolean cancelled;
    public final InputSource clock;

    public TaskState(int pid, int bufferSize, AtomicBoolean cancelled, InputSource clock) {
        this.pid = pid;
        this.bufferSize = bufferSize;
        this.cancelled = cancelled;
        this.clock = clock;
    }
}
