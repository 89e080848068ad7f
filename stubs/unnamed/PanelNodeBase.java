// Stand-in for androidx.compose.ui.node.DelegatingNode, the base of AnimatedPanel (material3's
// theme-aware ripple node): a Modifier.Node that hands work to nodes it delegates to.
package unnamed;

public abstract class PanelNodeBase extends ModifierNodeBase {
}
