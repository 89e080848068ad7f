// Stand-in for androidx.compose.material3.ColorScheme under the name SurfaceComposables uses (value
// is primary). ColorPalette and AppColors are the other names; each extends the one before and
// the schemes are AppColors objects.
package unnamed;

public class ColorValue {
    public final long value;

    ColorValue(long primary) {
        this.value = primary;
    }
}
