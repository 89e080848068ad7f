// Stand-in for the fixed-size table SourceReader builds once (unidentified): size slots, empty at
// the start.
package unnamed;

public final class LookupTable {
    public final Object[] slots;

    public LookupTable(int size) {
        this.slots = new Object[size];
    }
}
