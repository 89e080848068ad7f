// Stand-in for the composable content of one lazy item (LazyLayoutItemContentFactory's content
// lambda) that LazyMeasuredItems has subcomposed for an index.
package unnamed;

public final class SpanInfo {
    public final int index;
    public final Object key;
    public final Object content;

    public SpanInfo(int index, Object key, Object content) {
        this.index = index;
        this.key = key;
        this.content = content;
    }
}
