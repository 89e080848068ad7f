package unnamed;

// Stand-in for the kotlin throw helpers under the name w50 (see Errors).
public class w50 extends Errors {
}
