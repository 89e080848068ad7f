// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode: a node that may read
// composition locals. It adds no members.
package unnamed;

public interface Attachable {
}
