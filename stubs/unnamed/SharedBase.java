// Stand-in for two library helpers R8 put under one name: the plain base class ValueHolder
// extends, and the float cube root XyzColorSpace (compose-ui-graphics Oklab) uses.
package unnamed;

public abstract class SharedBase {
    /** Real cube root, also of negative values: cbrt(-8f) is -2f. */
    public static float cbrt(float value) {
        return (float) Math.cbrt(value);
    }
}
