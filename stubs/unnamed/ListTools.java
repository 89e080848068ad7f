package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name ListTools (see CollectionOps).
public class ListTools extends CollectionOps {
}
