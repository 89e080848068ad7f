// Stand-in for androidx.compose.runtime.CompositionLocal (ProvidableCompositionLocal): a key whose
// value is the innermost one provided around the reader (Effects.provideLocals), else its default.
// LocalKey and StaticLocal are the other names callers give it.
package unnamed;

public class CompositionLocalKey {
    private final Object defaultValue;
    private final String name;

    public CompositionLocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }

    /** The default value; a Function0 default is a factory, called on each read. */
    public Object getDefault() {
        if (defaultValue instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) defaultValue).invoke();
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
