// Stand-in for androidx.compose.runtime.snapshots.StateRecord: one version of a state object's
// value, made in the snapshot with id snapshotId; a state keeps its versions chained through next.
package unnamed;

public class StateRecord {
    public long snapshotId;
    public StateRecord next;

    public StateRecord() {
        this(Snapshots.currentSnapshot().getId());
    }

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
