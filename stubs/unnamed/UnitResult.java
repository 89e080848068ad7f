package unnamed;

// Stand-in for kotlin.Unit: the single Unit object (see UnitValue).
public final class UnitResult implements UnitValue {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
