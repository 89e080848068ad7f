package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name gh (see CollectionOps).
public class gh extends CollectionOps {
}
