/*
 * Holds one shared integer constant, set to zero in a static initializer.
 */
package unnamed;

public abstract class DefaultValues extends ValueBase {

    public static final int defaultValue;
    static {
        defaultValue = 0;
    }

}
