package unnamed;

// Stand-in for the kotlin throw helpers under the name Messages (see Errors).
public class Messages extends Errors {
}
