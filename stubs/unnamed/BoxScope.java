// Stand-in for androidx.compose.foundation.layout BoxScope. The scopes carry no state here (weight
// is RowWeights); Scopes.INSTANCE is every scope.
package unnamed;

public interface BoxScope {
}
