package unnamed;

// Stand-in for kotlin.Unit under the name Unit (see UnitValue). Kotlin files in package unnamed
// see this class before kotlin.Unit: a Kotlin file that means kotlin.Unit imports it explicitly.
public final class Unit {
    public static final UnitResult INSTANCE = UnitResult.INSTANCE;

    private Unit() {
    }
}
