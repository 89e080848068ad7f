// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider as LazyMeasuredItems reads
// it: the item animator (lazyLayoutHelper) that measured items are handed.
package unnamed;

public class ItemProvider {
    public final androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator lazyLayoutHelper;

    public ItemProvider(androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator lazyLayoutHelper) {
        this.lazyLayoutHelper = lazyLayoutHelper;
    }
}
