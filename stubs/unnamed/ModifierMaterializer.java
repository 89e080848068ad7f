// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier: gives the chain with
// every composed modifier replaced by what its factory makes, run inside the composition (so
// what the factory remembers stays with the node). PaintBrush.materializeModifier is the same.
package unnamed;

import java.util.ArrayList;

public final class ModifierMaterializer {
    private static final int MATERIALIZE_KEY = 0x48ae8da7;

    private ModifierMaterializer() {
    }

    public static UiModifier materialize(ComposeCompiler composer, Modifier modifier) {
        if (modifier == null) {
            return EmptyModifier.INSTANCE;
        }
        ArrayList<Object> elements = new ArrayList<>();
        modifier.forEachElement(elements::add);
        boolean composed = false;
        for (Object element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier instanceof UiModifier ? (UiModifier) modifier : EmptyModifier.INSTANCE.then(modifier);
        }
        composer.startReplaceableGroup(MATERIALIZE_KEY);
        UiModifier result = EmptyModifier.INSTANCE;
        for (Object element : elements) {
            if (element instanceof ComposedModifier) {
                Object factory = ((ComposedModifier) element).factory;
                Modifier made = (Modifier) ((kotlin.jvm.functions.Function3) factory).invoke(Modifiers.INSTANCE, composer, 0);
                result = result.then(materialize(composer, made));
            } else {
                result = result.then((Modifier) element);
            }
        }
        composer.endReplaceableGroup(false);
        return result;
    }
}
