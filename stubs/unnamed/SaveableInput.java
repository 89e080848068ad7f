// Stand-in for the element type of rememberSaveable's inputs vararg.
package unnamed;

public interface SaveableInput {
}
