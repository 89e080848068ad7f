// Stand-in for androidx.compose.foundation.layout RowScope under the name ErrorMessage uses. The scopes carry no state here (weight
// is RowWeights); Scopes.INSTANCE is every scope.
package unnamed;

public interface ErrorContentScope {
}
