// Stand-in for compose-runtime's RememberManager as the changelist operations get it: told of each
// remembered value that leaves the composition.
package unnamed;

public interface Paint2 {
    void forgetting(Object value);
}
