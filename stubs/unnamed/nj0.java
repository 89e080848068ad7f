// Stand-in for androidx.navigation.NavBackStackEntry: a destination on the back stack, with its
// maximum lifecycle state n; h() brings its state in line with n and the host's state.
package unnamed;

public final class nj0 {
    public final ck0 destination;
    public final int key;
    public final LifecycleRegistry host;
    public LifecycleState n = LifecycleState.CREATED;
    public LifecycleState state = LifecycleState.INITIALIZED;

    public nj0(ck0 destination, int key, LifecycleRegistry host) {
        this.destination = destination;
        this.key = key;
        this.host = host;
    }

    public void h() {
        LifecycleState hostState = host == null ? LifecycleState.RESUMED : host.state;
        state = n.compareTo(hostState) < 0 ? n : hostState;
    }
}
