// Stand-in for Box's measure policy (see LayoutPolicy).
package unnamed;

public final class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
