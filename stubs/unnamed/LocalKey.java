// Stand-in for androidx.compose.runtime.CompositionLocal under the name WifiShareContent uses.
package unnamed;

public class LocalKey extends CompositionLocalKey {
    public LocalKey(String name, Object defaultValue) {
        super(name, defaultValue);
    }
}
