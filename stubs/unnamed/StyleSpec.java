// Stand-in for androidx.compose.ui.text.TextStyle. TypeStyle, TextStyleSpec and TextStyle are the
// other names callers give it; each extends the one before, and the styles are TextStyle objects.
// Only what identifies a style is kept: font size (sp) and weight.
package unnamed;

public class StyleSpec {
    /** TextStyle.Default: what Text uses where no style is given or provided. */
    public static final StyleSpec BASE = new StyleSpec(14.0F, TextWeight.normal);

    public final float fontSize;
    public final TextWeight fontWeight;

    public StyleSpec(float fontSize, TextWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    @Override
    public String toString() {
        return "TextStyle(" + fontSize + "sp, " + fontWeight + ")";
    }
}
