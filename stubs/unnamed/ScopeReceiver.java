// Stand-in for androidx.compose.foundation.layout RowScope (and ColumnScope) under the name WifiShareContent uses. The scopes carry no state here (weight
// is RowWeights); Scopes.INSTANCE is every scope.
package unnamed;

public interface ScopeReceiver {
}
