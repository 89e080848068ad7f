// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name ErrorMessage uses
// (see UiNodeDefs).
package unnamed;

public final class LayoutNodeFactory {
    public static final UiNodeDefs COMPANION = UiNodeDefs.instance;

    private LayoutNodeFactory() {
    }
}
