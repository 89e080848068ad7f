// Stand-in for the ordered stage MultiStepTask variant 0 compares (a library state with an order;
// the first commit never builds that variant, so only the shape it reads is given).
package unnamed;

public class Stage {
    public final int order;

    public Stage(int order) {
        this.order = order;
    }
}
