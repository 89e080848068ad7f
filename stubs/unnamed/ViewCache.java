// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal as made by
// staticCompositionLocalOf(defaultFactory) in MaterialTheme's file (R8 kept the construction).
package unnamed;

public final class ViewCache extends StaticLocal {
    public ViewCache(Object defaultFactory) {
        super("MaterialThemeLocal", defaultFactory);
    }
}
