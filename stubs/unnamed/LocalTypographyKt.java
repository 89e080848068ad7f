// Stand-in for LocalTypography under the name WifiShareContent uses (see ContentColors).
package unnamed;

public final class LocalTypographyKt {
    public static final StaticLocal key = ContentColors.LocalContentColor;

    private LocalTypographyKt() {
    }
}
