// Stand-in for androidx.compose.foundation.ClickableElement: Modifier.clickable. A node carrying it
// is clickable; a click runs onClick when enabled (LayoutNode.click).
package androidx.compose.foundation;

import unnamed.InputSource;
import unnamed.IndicationNodeFactory;
import unnamed.ModifierElement;
import unnamed.MutableInteractionSourceImpl;
import unnamed.Role;

public final class ClickableElement extends ModifierElement {
    public final MutableInteractionSourceImpl interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final InputSource onClick;

    public ClickableElement(MutableInteractionSourceImpl interactionSource, IndicationNodeFactory indication, boolean enabled,
            String onClickLabel, Role role, InputSource onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    protected Object[] values() {
        return new Object[]{interactionSource, indication, enabled, onClickLabel, role, onClick};
    }
}
