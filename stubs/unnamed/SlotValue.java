package unnamed;

// Stand-in for the element type of kotlinx.coroutines.internal.ResizableAtomicArray as
// GrowableArray names it: any value kept in a slot.
public interface SlotValue {
}
