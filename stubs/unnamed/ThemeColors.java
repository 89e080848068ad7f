// Stand-in for material3's ColorSchemeKt.getValue(ColorSchemeKeyTokens) (colorFor(token)): the
// current scheme's colour for a token, by the token's ordinal. Only the token callers read is
// known here: 26, the dialog action label colour (Primary).
package unnamed;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static long colorFor(int token, ComposeCompiler composer) {
        AppColors colors = (AppColors) composer.consume(ColorLocals.instance);
        switch (token) {
            case 26:
                return colors.primary;
            default:
                throw new IllegalArgumentException("Unknown colour token " + token);
        }
    }
}
