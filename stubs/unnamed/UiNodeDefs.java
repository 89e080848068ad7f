// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion object, instance): the layout
// code only touches it before using the setters in UiNodeSetters.
package unnamed;

public final class UiNodeDefs {
    public static final UiNodeDefs instance = new UiNodeDefs();

    private UiNodeDefs() {
    }
}
