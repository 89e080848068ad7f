// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector) (IconView.icon and
// IconPainter.paint are the other names callers use): emits an "Icon" node holding the vector
// (as given) and its content description.
package unnamed;

public class IconKt {
    public static void icon(VectorImage imageVector, String contentDescription, Modifier modifier, long tint, ComposeCompiler composer,
            int changed, int defaults) {
        LayoutNode node = Nodes.begin(composer, "Icon", modifier);
        node.image = imageVector;
        node.contentDescription = contentDescription;
        Nodes.end(composer);
    }
}
