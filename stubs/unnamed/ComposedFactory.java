// Stand-in for the factories of composed modifiers in foundation (an R8 group, by kind): kind 0 is
// clickable's (label, onClick): it remembers an interaction source and reads LocalIndication; kind
// 2 is indication's (indication, interactionSource) for indications that make no node.
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationModifierElement;

public final class ComposedFactory implements ContentRenderer {
    private static final int CLICKABLE_KEY = -756081143;
    private static final int INDICATION_KEY = -353972293;

    public final int kind;
    public final Object first;
    public final Object second;

    public ComposedFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object changed) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        if (kind == 0) {
            composer.startReplaceableGroup(CLICKABLE_KEY);
            Object source = composer.rememberedValue();
            if (source == ComposerDefaults.EMPTY) {
                source = new MutableInteractionSourceImpl();
                composer.updateRememberedValue(source);
            }
            Indication indication = (Indication) composer.consume(androidx.compose.foundation.IndicationKt.LocalIndication);
            Modifier result = androidx.compose.foundation.ClickableKt.clickable(Modifiers.INSTANCE, (MutableInteractionSourceImpl) source,
                    indication, true, (String) first, null, asInputSource(second));
            composer.endReplaceableGroup(false);
            return result;
        }
        composer.startReplaceableGroup(INDICATION_KEY);
        Object element = composer.rememberedValue();
        if (element == ComposerDefaults.EMPTY) {
            element = new IndicationModifierElement((MutableInteractionSourceImpl) second, null);
            composer.updateRememberedValue(element);
        }
        composer.endReplaceableGroup(false);
        return element;
    }

    // clickable's onClick arrives under any Function0 name; ClickableElement holds an InputSource.
    private static InputSource asInputSource(Object onClick) {
        if (onClick == null || onClick instanceof InputSource) {
            return (InputSource) onClick;
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onClick;
        return new InputSource() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        };
    }
}
