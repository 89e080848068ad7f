// Stand-in for the compose-ui observer whose release ExtractorActions kind 9 runs: released when
// nothing is pending or its node has gone inactive.
package unnamed;

public final class StateObserver {
    public Object pendingRef;
    public final Node node;
    public final ResetTarget cleaner;

    public StateObserver(Node node, ResetTarget cleaner) {
        this.node = node;
        this.cleaner = cleaner;
    }
}
