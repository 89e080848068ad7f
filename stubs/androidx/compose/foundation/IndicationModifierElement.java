// Stand-in for androidx.compose.foundation.IndicationModifierElement: Modifier.indication.
package androidx.compose.foundation;

import unnamed.IndicationNodeFactory;
import unnamed.ModifierElement;
import unnamed.MutableInteractionSourceImpl;

public final class IndicationModifierElement extends ModifierElement {
    public final MutableInteractionSourceImpl interactionSource;
    public final IndicationNodeFactory indication;

    public IndicationModifierElement(MutableInteractionSourceImpl interactionSource, IndicationNodeFactory indication) {
        this.interactionSource = interactionSource;
        this.indication = indication;
    }

    @Override
    protected Object[] values() {
        return new Object[]{interactionSource, indication};
    }
}
