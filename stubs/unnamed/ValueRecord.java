// Stand-in for the StateRecord subclasses that hold one value (the base of LongValueHolder, the
// long state's record, and IntRecord).
package unnamed;

public class ValueRecord extends StateRecord {
    public ValueRecord() {
    }

    public ValueRecord(long snapshotId) {
        super(snapshotId);
    }
}
