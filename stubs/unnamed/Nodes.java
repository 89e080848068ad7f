// Stand-in for androidx.compose.runtime's ComposeNode / ReusableComposeNode as the widgets here
// call it: how the widgets here emit their node, in the order the layout code uses (materialize the
// modifier, start a node group, create or reuse the node, set it up).
package unnamed;

final class Nodes {
    private Nodes() {
    }

    static LayoutNode begin(ComposeCompiler composer, String kind, Modifier modifier) {
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        LocalMap locals = composer.currentLocalMap();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.currentNode();
        node.kind = kind;
        node.localMap = locals;
        node.modifier = materialized;
        node.compositeKeyHash = composer.compoundKeyHash;
        return node;
    }

    static void end(ComposeCompiler composer) {
        composer.endNode(true);
    }

    static void invoke2(Object content, ComposeCompiler composer) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }

    static void invoke3(Object content, Object scope, ComposeCompiler composer) {
        if (content != null) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        }
    }
}
