// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider's key side: the key
// and content type of the item at an index.
package unnamed;

public interface KeyProvider {
    Object key(int index);

    Object contentType(int index);
}
