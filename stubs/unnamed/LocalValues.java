// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name ErrorMessage uses.
package unnamed;

public class LocalValues extends CompositionLocalMap {
    LocalValues(CompositionLocalMap outer, ProvidedEntry[] provided) {
        super(outer, provided);
    }
}
