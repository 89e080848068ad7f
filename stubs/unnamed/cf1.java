package unnamed;

// Stand-in for kotlin.Unit as the Kotlin files name it: cf1.a is Unit.INSTANCE.
public final class cf1 {
    public static final UnitResult a = UnitResult.INSTANCE;

    private cf1() {
    }
}
