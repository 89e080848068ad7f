// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography under the name
// SurfaceComposables uses (LocalTypographyKt and FontSchemes hold the same local). Default:
// material3's default type scale.
package unnamed;

public final class ContentColors {
    public static final StaticLocal LocalContentColor = new StaticLocal("LocalTypography", (kotlin.jvm.functions.Function0<Object>) TextStyles::new);

    private ContentColors() {
    }
}
