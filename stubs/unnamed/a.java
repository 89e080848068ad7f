package unnamed;

// Stand-in for R8-merged kotlin throw helpers under the name a: u throws IllegalStateException,
// q IllegalArgumentException, d NoWhenBranchMatchedException (see Errors).
public class a extends Errors {
}
