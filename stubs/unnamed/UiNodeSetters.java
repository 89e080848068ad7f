// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the
// setters the layout code applies to a node (measure policy, locals, key hash, modifier). NodeOps
// and NodeSetters are the other names callers use; they hold the same objects.
package unnamed;

public class UiNodeSetters {
    public static final NodeConstructor constructor = LayoutNode::new;
    public static final KeyHashSetter setMeasurePolicy = new Setter(0);
    public static final KeyHashSetter setLocalMap = new Setter(1);
    public static final KeyHashSetter setCompositeKeyHash = new Setter(2);
    public static final KeyHashSetter setModifier = new Setter(3);

    static final class Setter implements KeyHashSetter {
        private final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public Object invoke(Object target, Object value) {
            LayoutNode node = (LayoutNode) target;
            switch (property) {
                case 0:
                    node.measurePolicy = value;
                    if (value instanceof LayoutPolicy) {
                        node.kind = ((LayoutPolicy) value).kind;
                    }
                    break;
                case 1:
                    node.localMap = (LocalMap) value;
                    break;
                case 2:
                    node.compositeKeyHash = (Integer) value;
                    break;
                default:
                    node.modifier = value == null ? EmptyModifier.INSTANCE : (Modifier) value;
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
