// Stand-in for androidx.compose.runtime.State under the name MainContent uses (see ValueSource).
package unnamed;

public interface StateValue extends ValueSource {
}
