// Stand-in for androidx.compose.ui.unit.TextUnit's companion under the name SpanStyleMerger uses;
// the TextUnit fragment holds the packing.
package unnamed;

public final class PackedUnit {
    public static final UnitType[] TYPES = TextUnit.unitTypes;
    public static final long UNSPECIFIED = TextUnit.UNSPECIFIED;

    private PackedUnit() {
    }

    public static boolean sameValue(long first, long second) {
        return TextUnit.rawEquals(first, second);
    }
}
