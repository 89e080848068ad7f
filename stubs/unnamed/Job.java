package unnamed;

// Stand-in for kotlinx.coroutines.Job: a handle on a kotlinx job. isRunning is isActive.
public class Job {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public final boolean start() {
        return job.start();
    }

    public final boolean isRunning() {
        return job.isActive();
    }

    public final boolean isCompleted() {
        return job.isCompleted();
    }

    public final void cancel() {
        job.cancel(null);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
