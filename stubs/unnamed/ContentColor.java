// Stand-in for androidx.compose.material3.Typography under the name SurfaceComposables gives its
// parameter. FontScheme and TextStyles are the other names; each extends the one before and the
// type scales are TextStyles objects.
package unnamed;

public class ContentColor {
    public final TextStyle bodyLarge;

    ContentColor(TextStyle bodyLarge) {
        this.bodyLarge = bodyLarge;
    }
}
