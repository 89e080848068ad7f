// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name ScreenLambda uses; the
// class of the maps the composer hands out.
package unnamed;

public final class LocalMap extends LocalValues {
    LocalMap(CompositionLocalMap outer, ProvidedEntry[] provided) {
        super(outer, provided);
    }
}
