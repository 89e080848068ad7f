package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name f41 (see CollectionOps).
public class f41 extends CollectionOps {
}
