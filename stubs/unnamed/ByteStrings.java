package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name ByteStrings (see CollectionOps).
public class ByteStrings extends CollectionOps {
}
