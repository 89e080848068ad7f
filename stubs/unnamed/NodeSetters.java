// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name and field names
// ErrorMessage uses (see UiNodeSetters).
package unnamed;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = UiNodeSetters.constructor;
    public static final KeyHashSetter SET_MEASURE_POLICY = UiNodeSetters.setMeasurePolicy;
    public static final KeyHashSetter SET_LOCALS = UiNodeSetters.setLocalMap;
    public static final KeyHashSetter SET_KEY_HASH = UiNodeSetters.setCompositeKeyHash;
    public static final KeyHashSetter SET_MODIFIER = UiNodeSetters.setModifier;

    private NodeSetters() {
    }
}
