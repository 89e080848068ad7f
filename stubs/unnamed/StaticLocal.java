// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal: the local objects are
// made as this class, so they can be held as StaticLocal, LocalKey or CompositionLocalKey.
package unnamed;

public class StaticLocal extends LocalKey {
    public StaticLocal(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
