// Stand-in for the compose-ui objects ExtractorActions kinds 10 and 11 reset, and the cleaners it
// releases (release is reset).
package unnamed;

public interface ResetTarget {
    void reset();

    default void release() {
        reset();
    }
}
