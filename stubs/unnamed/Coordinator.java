// Stand-in for androidx.compose.ui.node.NodeCoordinator / Modifier.Node as ExtractorActions walks
// them: a link of a node's modifier chain (child is the next link; aggregateMask and childMask are
// the kind bits of this link and of the links after it).
package unnamed;

public class Coordinator {
    public Coordinator child;
    public int aggregateMask;
    public int childMask;
    public boolean attached;
}
