// Stand-in for the ComposeUiNode.Constructor function type: makes a new node.
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
