package unnamed;

// Stand-in for the kotlin throw helpers under the name IllegalStates (see Errors).
public class IllegalStates extends Errors {
}
