// Stand-in for androidx.compose.ui.Modifier under the name ErrorMessage uses (see Modifier).
package unnamed;

public interface ViewModifier extends ModifierChain {
}
