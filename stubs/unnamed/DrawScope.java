// Stand-in for compose-runtime's OperationArgContainer as ButtonAction and FinishNode (changelist
// Operations) read it: the object arguments of one queued operation, by slot.
package unnamed;

public final class DrawScope {
    public final Object[] objects;

    public DrawScope(Object... objects) {
        this.objects = objects;
    }

    public Object get(int index) {
        return objects[index];
    }
}
