// Stand-in for androidx.compose.foundation.layout ColumnScope (a Card's content) under the name ScreenLambda uses. The scopes carry no state here (weight
// is RowWeights); Scopes.INSTANCE is every scope.
package unnamed;

public interface CardScope {
}
