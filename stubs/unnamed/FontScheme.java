// Stand-in for androidx.compose.material3.Typography under the name ErrorMessage uses
// (messageStyle is bodyMedium).
package unnamed;

public class FontScheme extends ContentColor {
    public final TextStyle messageStyle;

    FontScheme(TextStyle bodyLarge, TextStyle bodyMedium) {
        super(bodyLarge);
        this.messageStyle = bodyMedium;
    }
}
