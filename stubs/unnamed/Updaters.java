// Stand-in for androidx.compose.runtime.Updater.set: the value is remembered in the node group's
// next slot and the setter applied to the current node when inserting or when the value differs
// from the remembered one. ComposeOps and NodeUpdater are the other names callers use.
package unnamed;

public class Updaters {
    public static void set(ComposeCompiler composer, Object setter, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
