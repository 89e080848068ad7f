package unnamed;

/**
 * The app's Material theme: a dark colour scheme (the system bars are set to light icons
 * throughout) with the default shapes and type scale, over SurfaceComposables (MaterialTheme).
 */
public final class AppTheme {
    public static final AppColors COLORS = AppColors.dark();
    public static final TextStyles TYPOGRAPHY = new TextStyles();

    private AppTheme() {
    }

    public static final void render(boolean dynamicColor, ContentLambda content, ComposeCompiler composer, int changed) {
        SurfaceComposables.Surface(COLORS, null, TYPOGRAPHY, content, composer, 0);
    }

    public static final AppColors colors(ComposeCompiler composer) {
        return (AppColors) composer.consume(ThemeLocals.localColors);
    }

    public static final TextStyles typography(ComposeCompiler composer) {
        return (TextStyles) composer.consume(LocalTypographyKt.key);
    }
}
