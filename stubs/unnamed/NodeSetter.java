// Stand-in for the ComposeUiNode setter function types (node, value) -> Unit.
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
