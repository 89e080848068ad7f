// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name WifiShareContent
// uses (see UiNodeDefs).
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final UiNodeDefs instance = UiNodeDefs.instance;

    private ComposeUiNodeCompanion() {
    }
}
