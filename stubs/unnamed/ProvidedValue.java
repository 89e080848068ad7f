// Stand-in for androidx.compose.runtime.ProvidedValue under the name Provider uses; the values are
// ProvidedEntry objects.
package unnamed;

public abstract class ProvidedValue {
}
