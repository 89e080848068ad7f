package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name SizeHints (see CollectionOps).
public class SizeHints extends CollectionOps {
}
