// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt as ParcelableIntState uses it: which
// record of a state a snapshot reads (the newest made at or before its id) or writes, and telling
// the composition a state changed. Every thread is in the global ROOT snapshot here.
package unnamed;

public final class Snapshots {
    public static final Object lock = new Object();
    public static final RootSnapshot ROOT = new RootSnapshot(1L);

    private Snapshots() {
    }

    public static Snapshot currentSnapshot() {
        return ROOT;
    }

    /** The record of state that the current snapshot sees. */
    public static StateRecord readable(StateRecord first, Object state) {
        long id = currentSnapshot().getId();
        StateRecord found = null;
        for (StateRecord record = first; record != null; record = record.next) {
            if (record.snapshotId <= id && (found == null || record.snapshotId > found.snapshotId)) {
                found = record;
            }
        }
        if (found == null) {
            throw new IllegalStateException("No record of " + state + " is visible in snapshot " + id);
        }
        return found;
    }

    /** The newest record of a state's chain. */
    public static StateRecord latest(StateRecord first) {
        StateRecord found = first;
        for (StateRecord record = first; record != null; record = record.next) {
            if (record.snapshotId > found.snapshotId) {
                found = record;
            }
        }
        return found;
    }

    /** The record snapshot may write in place: its own one, else the newest. */
    public static StateRecord overwritable(StateRecord first, Object state, Snapshot snapshot, StateRecord latest) {
        for (StateRecord record = first; record != null; record = record.next) {
            if (record.snapshotId == snapshot.getId()) {
                return record;
            }
        }
        return latest;
    }

    /** A state written in snapshot changed: the live compositions read it again. */
    public static void notifyWrite(Snapshot snapshot, Object state) {
        Recomposer.invalidate();
    }
}
