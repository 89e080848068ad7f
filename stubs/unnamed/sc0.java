// Stand-in for androidx.lifecycle.Lifecycle.State as the navigation code names it.
package unnamed;

public final class sc0 {
    public static final LifecycleState STARTED = LifecycleState.STARTED;
}
