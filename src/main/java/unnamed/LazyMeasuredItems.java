/*
 * Builds measured lazy-layout items on demand. For an index it looks up the key and content type,
 * reuses or creates the child placeables through the scope's cache, and wraps them in a
 * LazyMeasuredItem. That item also carries the padding, spacing, constraints and placement fixed
 * at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyMeasuredItems {
    public final LazyLayoutScope scope;
    public final int itemCount;
    public final int spacing;
    public final PlacementSpec placementSpec;
    public final int startPadding;
    public final int endPadding;
    public final long constraints;
    public final ItemProvider itemProvider;
    public final KeyProvider itemKeyProvider;
    public final LazyLayoutScope resolver;
    public final long measureConstraints;

    public LazyMeasuredItems(long rawConstraints, KeyProvider keyProvider, LazyLayoutScope scope, int itemCount, int spacing, PlacementSpec placementSpec, int startPadding, int endPadding, long constraints, ItemProvider itemProvider) {
        this.scope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.placementSpec = placementSpec;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.itemKeyProvider = keyProvider;
        // resolver is the same scope object under a second name; measureItem uses it for key
        // lookup, caching and child measurement.
        this.resolver = scope;
        this.measureConstraints = ConstraintUtils.pack(ConstraintBits.unpack(rawConstraints), 2147483647, 5);
    }

    /**
     * Measures one item; index must be valid for both key providers, and childConstraints only
     * matters on a cache miss.
     */
    public final LazyMeasuredItem measureItem(int index, long childConstraints) {
        KeyProvider keyProvider = this.itemKeyProvider;
        Object key = keyProvider.key(index);
        Object contentType = keyProvider.contentType(index);
        LazyLayoutScope resolverScope = this.resolver;
        KeyProvider resolverKeys = resolverScope.keyProvider;
        ItemCache cache = resolverScope.cache;
        // The cache is keyed by index alone, so an index that was measured before gets its stored
        // placeables back without being measured again.
        List placeables = (List) cache.get(index);
        if (placeables == null) {
            Object itemKey = resolverKeys.key(index);
            Object itemContentType = resolverKeys.contentType(index);
            // On a miss, the span comes from the index and the resolver's own key and content
            // type. Each measurable the scope returns is then measured with childConstraints in
            // order, so the list stays aligned with the measurables.
            SpanInfo span = resolverScope.spanProvider.spanFor(index, itemKey, itemContentType);
            List measurables = resolverScope.measureScope.measure(itemKey, span);
            int size = measurables.size();
            ArrayList measured = new ArrayList(size);
            placeables = measured;
            for (int position = 0; position < size; position++) {
                measured.add(((ChildMeasurable) measurables.get(position)).measure(childConstraints));
            }
            cache.put(index, placeables);
        }

        int itemSpacing;
        // Only the last item has no trailing gap: with itemCount 5, index 4 gets spacing 0 and
        // indices 0 to 3 get spacing.
        if (index == this.itemCount - 1) {
            itemSpacing = 0;
        } else {
            itemSpacing = this.spacing;
        }

        LayoutDirection layoutDirection = this.scope.measureScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator layoutHelper = this.itemProvider.lazyLayoutHelper;
        PlacementSpec placement = this.placementSpec;
        int before = this.startPadding;
        int after = this.endPadding;
        long itemConstraints = this.constraints;
        // key and contentType here come from itemKeyProvider, not from the resolver's provider
        // used on a cache miss.
        return new LazyMeasuredItem(index, placeables, placement, layoutDirection, before, after, itemSpacing, itemConstraints, key, contentType, layoutHelper, childConstraints);
    }
}
