// Stand-in for LocalColorScheme under the name ScreenLambda uses (see ColorLocals).
package unnamed;

public final class ThemeLocals {
    public static final StaticLocal localColors = ColorLocals.instance;

    private ThemeLocals() {
    }
}
