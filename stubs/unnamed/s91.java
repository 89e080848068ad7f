package unnamed;

import kotlinx.coroutines.CompletableJob;

// Stand-in for kotlinx.coroutines.CompletableJob (SupervisorJob) under its R8 name: a context
// holding only the kotlinx job.
public final class s91 extends ScopeContext {
    public final CompletableJob job;

    public s91(CompletableJob job) {
        super(job);
        this.job = job;
    }
}
