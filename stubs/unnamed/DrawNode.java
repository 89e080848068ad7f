// Stand-in for androidx.compose.ui.node.DrawModifierNode: a node that draws around its content.
package unnamed;

public interface DrawNode {
    void draw(DrawingScope scope);
}
