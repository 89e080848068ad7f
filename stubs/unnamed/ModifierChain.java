// Stand-in for androidx.compose.ui.Modifier under the name ModifiedLambda uses (see Modifier).
package unnamed;

public interface ModifierChain extends Modifier {
}
