package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name KeyUtils (see CollectionOps).
public class KeyUtils extends CollectionOps {
}
