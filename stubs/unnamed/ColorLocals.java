// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme (instance). ThemeLocals,
// LocalAppColors and ColorSchemes hold the same local under other names. Default: the baseline
// light scheme.
package unnamed;

public final class ColorLocals {
    public static final StaticLocal instance = new StaticLocal("LocalColorScheme", (kotlin.jvm.functions.Function0<Object>) AppColors::new);

    private ColorLocals() {
    }
}
