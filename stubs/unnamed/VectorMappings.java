// Stand-in for the R8 "when" ordinal table ObjectWrapper reads (a WhenMappings array over
// RestartMode): case label per ordinal.
package unnamed;

public final class VectorMappings {
    public static final int[] ordinals = new int[RestartMode.values().length];

    static {
        for (RestartMode mode : RestartMode.values()) {
            ordinals[mode.ordinal()] = mode.ordinal() + 1;
        }
    }

    private VectorMappings() {
    }
}
