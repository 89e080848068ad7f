// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl as
// LazyMeasuredItems reads it: item keys, the placeables cache, the item content factory
// (spanProvider) and the subcompose measure scope.
package unnamed;

import java.util.List;

public class LazyLayoutScope {
    public final KeyProvider keyProvider;
    public final ItemCache cache = new ItemCache();
    public final SpanProvider spanProvider;
    public final MeasureScope measureScope;

    public LazyLayoutScope(KeyProvider keyProvider, SpanProvider spanProvider, MeasureScope measureScope) {
        this.keyProvider = keyProvider;
        this.spanProvider = spanProvider;
        this.measureScope = measureScope;
    }

    /** The content of the item at index, with its key and content type. */
    public interface SpanProvider {
        SpanInfo spanFor(int index, Object key, Object contentType);
    }

    /** Subcomposes an item's content under its key and returns its measurables. */
    public interface MeasureScope {
        List measure(Object key, SpanInfo content);

        LayoutDirection getLayoutDirection();
    }
}
