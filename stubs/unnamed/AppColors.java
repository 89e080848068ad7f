// Stand-in for androidx.compose.material3.ColorScheme (see ColorValue): the roles the app reads.
// new AppColors() is material3's baseline light scheme, dark() its baseline dark scheme (colours
// as ARGB, packed by PaintBrush.colorOf).
package unnamed;

public final class AppColors extends ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long errorContainer;
    public final long onErrorContainer;

    public AppColors() {
        this(0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFF625B71, 0xFFFFFFFF, 0xFFFEF7FF, 0xFFFEF7FF, 0xFF1D1B20, 0xFF49454F,
                0xFFB3261E, 0xFFF9DEDC, 0xFF410E0B);
    }

    public static AppColors dark() {
        return new AppColors(0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFFCCC2DC, 0xFF332D41, 0xFF141218, 0xFF141218, 0xFFE6E0E9,
                0xFFCAC4D0, 0xFFF2B8B8, 0xFF8C1D18, 0xFFF9DEDC);
    }

    /** A scheme from ARGB ints, in the order of the fields. */
    public AppColors(int primary, int onPrimary, int primaryContainer, int onPrimaryContainer, int secondary, int onSecondary,
            int background, int surface, int onSurface, int onSurfaceVariant, int error, int errorContainer, int onErrorContainer) {
        super(PaintBrush.colorOf(primary), PaintBrush.colorOf(error));
        this.primary = PaintBrush.colorOf(primary);
        this.onPrimary = PaintBrush.colorOf(onPrimary);
        this.primaryContainer = PaintBrush.colorOf(primaryContainer);
        this.onPrimaryContainer = PaintBrush.colorOf(onPrimaryContainer);
        this.secondary = PaintBrush.colorOf(secondary);
        this.onSecondary = PaintBrush.colorOf(onSecondary);
        this.background = PaintBrush.colorOf(background);
        this.surface = PaintBrush.colorOf(surface);
        this.onSurface = PaintBrush.colorOf(onSurface);
        this.onSurfaceVariant = PaintBrush.colorOf(onSurfaceVariant);
        this.errorContainer = PaintBrush.colorOf(errorContainer);
        this.onErrorContainer = PaintBrush.colorOf(onErrorContainer);
    }
}
