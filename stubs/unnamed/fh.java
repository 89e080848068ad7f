package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name fh (see CollectionOps).
public class fh extends CollectionOps {
}
