// Stand-in for androidx.compose.ui.text.TextStyle (see StyleSpec); LOCAL is LocalTextStyle, the
// style Text uses when given none (StyleSpec.BASE unless provided).
package unnamed;

public final class TextStyle extends TextStyleSpec {
    public static final StaticLocal LOCAL = new StaticLocal("LocalTextStyle", StyleSpec.BASE);

    public TextStyle(float fontSize, TextWeight fontWeight) {
        super(fontSize, fontWeight);
    }
}
