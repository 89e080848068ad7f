// Stand-in for foundation's Column, Row and Box as callable composables (the first commit inlines
// them): a node with the layout's measure policy and modifier, and the content (a Function3
// (scope, composer, changed)) inside.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static void column(Modifier modifier, Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment, Object content,
            ComposeCompiler composer) {
        emit(ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0), modifier, content, composer);
    }

    public static void row(Modifier modifier, Arrangement horizontalArrangement, VerticalAlignment verticalAlignment, Object content,
            ComposeCompiler composer) {
        emit(RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0), modifier, content, composer);
    }

    public static void box(Modifier modifier, Alignment2D contentAlignment, Object content, ComposeCompiler composer) {
        emit(BoxLayout.boxMeasurePolicy(contentAlignment, false), modifier, content, composer);
    }

    private static void emit(LayoutPolicy policy, Modifier modifier, Object content, ComposeCompiler composer) {
        LayoutNode node = Nodes.begin(composer, policy.kind, modifier);
        node.measurePolicy = policy;
        Nodes.invoke3(content, Scopes.INSTANCE, composer);
        Nodes.end(composer);
    }
}
