package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name CollectionSizes (see CollectionOps).
public class CollectionSizes extends CollectionOps {
}
