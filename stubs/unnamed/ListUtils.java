package unnamed;

// Stand-in for kotlin.collections.CollectionsKt under the name ListUtils (see CollectionOps).
public class ListUtils extends CollectionOps {
    // App constant (helper E1's; restored by K after an overwrite): the PES packet start code
    // prefix 00 00 01.
    public static final byte[] PES_START_CODE = {0, 0, 1};
    // The app's privacy badge (WifiShareContent 10) held here as the privacy page reads it.
    public static final ComposableLambda badgeContent = new ComposableLambda(1614129690, false, new WifiShareContent(10));

    /** Column's default vertical arrangement (Arrangement.Top), merged under this name. */
    public static final Arrangement topArrangement = Arrangements.top;
}
