// Stand-in for androidx.compose.material3.ColorScheme under the name ErrorMessage uses (errorColor
// is error).
package unnamed;

public class ColorPalette extends ColorValue {
    public final long errorColor;

    ColorPalette(long primary, long error) {
        super(primary);
        this.errorColor = error;
    }
}
