// Stand-in for the afterFrame lambda type AnimatableToZero takes (R8 name bd; a Function0 run after
// each frame).
package unnamed;

public interface bd extends s10 {
}
