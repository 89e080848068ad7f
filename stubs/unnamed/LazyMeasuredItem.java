// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem: the placeables of one lazy
// column item stacked vertically; size is their total height, crossAxisSize the widest, and
// sizeWithSpacings adds the spacing after the item.
package unnamed;

import java.util.List;

public final class LazyMeasuredItem {
    public final int index;
    public final List placeables;
    public final PlacementSpec placement;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long constraints;
    public final Object key;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator animator;
    public final long childConstraints;
    public final int size;
    public final int crossAxisSize;
    public final int sizeWithSpacings;

    public LazyMeasuredItem(int index, List placeables, PlacementSpec placement, LayoutDirection layoutDirection,
            int beforeContentPadding, int afterContentPadding, int spacing, long constraints, Object key,
            Object contentType, androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator animator, long childConstraints) {
        this.index = index;
        this.placeables = placeables;
        this.placement = placement;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.constraints = constraints;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.childConstraints = childConstraints;
        int height = 0;
        int width = 0;
        for (Object placeable : placeables) {
            height += ((SourceItem) placeable).height;
            width = Math.max(width, ((SourceItem) placeable).width);
        }
        this.size = height;
        this.crossAxisSize = width;
        this.sizeWithSpacings = Math.max(0, height + spacing);
    }
}
