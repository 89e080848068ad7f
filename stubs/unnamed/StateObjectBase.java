// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl / StateObject: a state kept as a
// chain of StateRecords. mergeRecords answers a conflicting write with the record to keep, or null
// when the writes cannot be merged.
package unnamed;

public abstract class StateObjectBase {
    public abstract StateRecord getFirstStateRecord();

    public abstract void prependStateRecord(StateRecord record);

    public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
