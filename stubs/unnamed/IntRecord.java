// Stand-in for SnapshotMutableIntStateImpl.IntStateStateRecord: one version of an int state.
package unnamed;

public final class IntRecord extends ValueRecord {
    public int value;

    public IntRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }
}
