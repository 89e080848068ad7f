package unnamed;

// Stand-in for the kotlin throw helpers under the name Checks (see Errors).
public class Checks extends Errors {
}
