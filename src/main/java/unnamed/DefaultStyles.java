/*
 * Exposes the base StyleSpec as a shared default style constant.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final StyleSpec DefaultStyle = StyleSpec.BASE;
}
