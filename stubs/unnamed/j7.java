// Stand-in for the beforeFrame lambda type AnimatableToZero takes (R8 name j7; a Function1 that is
// given each frame's change of the animated value).
package unnamed;

public interface j7 extends d20 {
}
