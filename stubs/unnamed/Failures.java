package unnamed;

// Stand-in for the kotlin throw helpers under the name Failures (see Errors).
public class Failures extends Errors {
}
