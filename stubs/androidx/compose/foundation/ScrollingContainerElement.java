// Stand-in for androidx.compose.foundation.ScrollingContainerElement: Modifier.verticalScroll /
// horizontalScroll (the content is not clipped or moved here; the element records its state).
package androidx.compose.foundation;

import unnamed.FlingBehavior;
import unnamed.ModifierElement;
import unnamed.MutableInteractionSourceImpl;
import unnamed.Orientation;
import unnamed.OverscrollEffect;
import unnamed.ScrollState;

/**
 * values() leaves out flingBehavior, overscrollEffect and interactionSource, which the library's
 * element also compares in equals.
 */
public final class ScrollingContainerElement extends ModifierElement {
    public final FlingBehavior flingBehavior;
    public final OverscrollEffect overscrollEffect;
    public final MutableInteractionSourceImpl interactionSource;
    public final Orientation orientation;
    public final ScrollState state;
    public final boolean reverseScrolling;
    public final boolean enabled;

    public ScrollingContainerElement(FlingBehavior flingBehavior, OverscrollEffect overscrollEffect,
            MutableInteractionSourceImpl interactionSource, Orientation orientation, ScrollState state,
            boolean reverseScrolling, boolean enabled) {
        this.flingBehavior = flingBehavior;
        this.overscrollEffect = overscrollEffect;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.reverseScrolling = reverseScrolling;
        this.enabled = enabled;
    }

    @Override
    protected Object[] values() {
        return new Object[]{orientation, state, reverseScrolling, enabled};
    }
}
