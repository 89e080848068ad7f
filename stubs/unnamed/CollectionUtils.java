package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name CollectionUtils (see CollectionOps).
public class CollectionUtils extends CollectionOps {
}
