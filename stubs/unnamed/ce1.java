package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name ce1 (see CollectionOps).
public class ce1 extends CollectionOps {
}
