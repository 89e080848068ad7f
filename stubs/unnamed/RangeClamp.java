package unnamed;

// Stand-in for kotlin.ranges.RangesKt under the name RangeClamp (see NumberRanges). R8 merged
// Compose helpers (stringResource, collectAsState) into the same name; those are added beside.
public class RangeClamp extends NumberRanges {
    /** protobuf's Utf8.Processor, also merged under this name: kind 1 is the Unsafe one, 0 the safe one. */
    public final int kind;

    public RangeClamp(int kind) {
        this.kind = kind;
    }

    // Compose's stringResource and collectAsState, merged under this name.

    public static String stringResource(int id, ComposeCompiler composer) {
        return ResourceHelpers.stringResource(id, composer);
    }

    /** The Icons.Filled.WifiOff cache WifiShareContent fills, also merged under this name. */
    public static ImageVector cachedWifiOff;

    public static StateValue observe(Object flow, ComposeCompiler composer) {
        return FlowStates.collectAsState(flow, composer);
    }
}
