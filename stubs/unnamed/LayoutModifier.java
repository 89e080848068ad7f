// Stand-in for compose-runtime's changelist Operation, the base of ButtonAction and FinishNode:
// ints and objects are how many int and object arguments it takes; draw is execute(arguments,
// applier, slots, rememberManager).
package unnamed;

public abstract class LayoutModifier {
    public final int ints;
    public final int objects;
    public final int kind;

    public LayoutModifier(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void draw(DrawScope arguments, DrawContext applier, Canvas slots, Paint2 rememberManager);
}
