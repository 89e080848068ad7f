// Stand-in for androidx.compose.runtime.snapshots.Snapshot: a view of all states, identified by
// id; a state record made in snapshot n is seen by snapshots with id n or above.
package unnamed;

public class Snapshot {
    private final long id;

    public Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
