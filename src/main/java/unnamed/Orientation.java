/*
 * Two layout axes, Vertical and Horizontal, declared in that ordinal order.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal;

    private Orientation() {
    }
}
