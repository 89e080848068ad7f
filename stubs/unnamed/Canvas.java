// Stand-in for compose-runtime's SlotWriter as FinishNode uses it: groups of slots, the current
// group being written; finish closes the writer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Canvas {
    public final List<List<Object>> groups = new ArrayList<>();
    public int currentGroup;
    public boolean closed;

    /** Takes the current group out and returns its slots; the next group becomes current. */
    public List<Object> removeCurrentGroup() {
        return groups.remove(currentGroup);
    }

    public void finish() {
        closed = true;
    }
}
