/*
 * An int state kept as a chain of IntRecord versions managed through Snapshots. Reads take the
 * record for the current snapshot. Writes take the lock and notify the snapshot, but only when the
 * value changes. A merge of conflicting records succeeds only when both sides hold the same value.
 * Parceling writes just the current int, and CREATOR handles the reverse direction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends StateObjectBase implements Parcelable, PolicyState, IntState, MutableValue {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new StateCreator(7);
    /**
     * Head of the record chain; prependStateRecord replaces it with the given record.
     */
    public IntRecord firstStateRecord;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final EqualityPolicy getMutationPolicy() {
        return EqualityPolicy.INSTANCE;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return firstStateRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Two concurrent changes merge only when they agree, for example when both set 5: then the
        // current record is kept. Otherwise null means that no merged record was produced.
        if (((IntRecord) current).value == ((IntRecord) applied).value) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public final void prependStateRecord(StateRecord record) {
        record.getClass();
        firstStateRecord = (IntRecord) record;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    public final int getIntValue() {
        // Snapshots.readable picks the record that applies to the current read, starting from the
        // chain head.
        return ((IntRecord) Snapshots.readable(firstStateRecord, this)).value;
    }

    public final void setIntValue(int value) {
        // Comparing against the latest record first skips the lock and the write notification when
        // the value is unchanged.
        IntRecord latest = (IntRecord) Snapshots.latest(firstStateRecord);
        if (latest.value != value) {
            IntRecord first = firstStateRecord;
            Snapshot snapshot;
            // The snapshot and its writable record are obtained together under Snapshots.lock;
            // notifyWrite runs after the lock is released.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((IntRecord) Snapshots.overwritable(first, this, snapshot, latest)).value = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        // Reads the latest record directly rather than going through a snapshot read.
        return "MutableIntState(value=" + ((IntRecord) Snapshots.latest(firstStateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int value as seen by the current snapshot.
        parcel.writeInt(getIntValue());
    }

    public ParcelableIntState(int value) {
        // The first record carries the current snapshot's id. Outside a RootSnapshot, a second
        // record with the same value and id 1 is chained after it.
        Snapshot snapshot = Snapshots.currentSnapshot();
        IntRecord record = new IntRecord(value, snapshot.getId());
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new IntRecord(value, 1L);
        }
        this.firstStateRecord = record;
    }
}
