// Stand-in for androidx.navigation.NavBackStackEntry: a destination on the back stack, with its
// maxLifecycle; updateState() brings its state in line with maxLifecycle and the host's state.
package unnamed;

public final class NavBackStackEntry {
    public final NavDestination destination;
    public final int key;
    public final LifecycleRegistry host;
    public LifecycleState maxLifecycle = LifecycleState.CREATED;
    public LifecycleState state = LifecycleState.INITIALIZED;

    public NavBackStackEntry(NavDestination destination, int key, LifecycleRegistry host) {
        this.destination = destination;
        this.key = key;
        this.host = host;
    }

    public void updateState() {
        LifecycleState hostState = host == null ? LifecycleState.RESUMED : host.state;
        state = maxLifecycle.compareTo(hostState) < 0 ? maxLifecycle : hostState;
    }
}
