// Stand-in for LocalTypography under the name ErrorMessage uses (see ContentColors).
package unnamed;

public final class FontSchemes {
    public static final StaticLocal LOCAL_FONT_SCHEME = ContentColors.LocalContentColor;

    private FontSchemes() {
    }
}
