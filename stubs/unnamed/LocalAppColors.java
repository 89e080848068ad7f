// Stand-in for LocalColorScheme under the name WifiShareContent uses (see ColorLocals).
package unnamed;

public final class LocalAppColors {
    public static final StaticLocal key = ColorLocals.instance;

    private LocalAppColors() {
    }
}
