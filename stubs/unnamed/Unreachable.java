package unnamed;

// Stand-in for the kotlin throw helpers under the name Unreachable (see Errors).
public class Unreachable extends Errors {
}
