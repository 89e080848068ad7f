// Stand-in for androidx.compose.material3.Typography (see ContentColor): material3's default type
// scale (sizes in sp, weights).
package unnamed;

/**
 * Only font size and weight are kept here; material3's default type scale also sets line height,
 * letter spacing and font family for each style.
 */
public final class TextStyles extends FontScheme {
    public final TextStyle titleMedium;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    public TextStyles() {
        this(new TextStyle(16.0F, TextWeight.normal), new TextStyle(14.0F, TextWeight.normal));
    }

    private TextStyles(TextStyle bodyLarge, TextStyle bodyMedium) {
        super(bodyLarge, bodyMedium);
        this.bodyMedium = bodyMedium;
        titleMedium = new TextStyle(16.0F, TextWeight.medium);
        bodySmall = new TextStyle(12.0F, TextWeight.normal);
        labelMedium = new TextStyle(12.0F, TextWeight.medium);
        labelSmall = new TextStyle(11.0F, TextWeight.medium);
    }
}
