// Stand-in for LocalColorScheme under the name ErrorMessage uses (see ColorLocals).
package unnamed;

public final class ColorSchemes {
    public static final StaticLocal LOCAL_COLOR_SCHEME = ColorLocals.instance;

    private ColorSchemes() {
    }
}
