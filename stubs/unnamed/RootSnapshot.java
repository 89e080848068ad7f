// Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot: the snapshot every thread is in
// unless it entered another (Snapshots.ROOT, id 1).
package unnamed;

public final class RootSnapshot extends Snapshot {
    public RootSnapshot(long id) {
        super(id);
    }
}
