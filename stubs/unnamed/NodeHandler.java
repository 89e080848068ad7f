// Stand-in for the modifier node interface ExtractorActions calls handle() on.
package unnamed;

public interface NodeHandler {
    void handle();
}
