package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name ByteLists (see CollectionOps).
public class ByteLists extends CollectionOps {
    // App constants (helper E1's; restored by K after an overwrite): the container's entry magic,
    // which the PID probe also looks for.
    public static final byte[] MAGIC = HeaderParser.MAGIC;
    public static final byte[] SIGNATURE = HeaderParser.MAGIC;
}
