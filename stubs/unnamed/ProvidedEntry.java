// Stand-in for androidx.compose.runtime.ProvidedValue: a local with the value given for it (the
// objects provides makes; ProvidedValue is the other name callers give the type).
package unnamed;

public final class ProvidedEntry extends ProvidedValue {
    public final CompositionLocalKey local;
    public final Object value;

    public ProvidedEntry(CompositionLocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
