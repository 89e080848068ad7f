// Stand-in for ComposeUiNode.SetCompositeKeyHash's function type under the name ErrorMessage uses.
package unnamed;

public interface KeyHashSetter extends NodeSetter {
}
