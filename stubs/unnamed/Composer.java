// Stand-in for androidx.compose.runtime.Composer under the name Composer: the concrete composer,
// so the one object is a ComposeCompiler, a UiComposer and a Composer (see ComposeCompiler).
package unnamed;

public final class Composer extends UiComposer {
    Composer(CompositionHost host) {
        super(host);
    }
}
