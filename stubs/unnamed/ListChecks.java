package unnamed;

// Stand-in for the kotlin throw helpers under the name ListChecks (see Errors).
public class ListChecks extends Errors {
}
