// Stand-in for androidx.compose.runtime.Composer under the name UiComposer (see ComposeCompiler).
package unnamed;

public class UiComposer extends ComposeCompiler {
    UiComposer(CompositionHost host) {
        super(host);
    }
}
