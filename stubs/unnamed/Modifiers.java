// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name
// foundation/a uses; INSTANCE is EmptyModifier.INSTANCE.
package unnamed;

public interface Modifiers extends UiModifier {
    Modifiers INSTANCE = EmptyModifier.INSTANCE;
}
