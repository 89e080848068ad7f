// Stand-in for FloatAnimationSpec under the name DelayedInterpolation (FloatTweenSpec) implements
// (see FloatSpec).
package unnamed;

public interface TimedFloatSpec extends FloatSpec {
}
