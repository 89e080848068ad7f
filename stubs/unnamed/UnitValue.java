package unnamed;

// Stand-in for kotlin.Unit (aliases Unit, UnitValue, UnitResult, cf1): all of them hand out the one
// UnitResult object. An interface, so that reading INSTANCE never waits on UnitResult's class set-up.
public interface UnitValue {
    UnitValue INSTANCE = UnitResult.INSTANCE;
    UnitValue instance = UnitResult.INSTANCE;
}
