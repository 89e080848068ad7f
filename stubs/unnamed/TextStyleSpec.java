// Stand-in for androidx.compose.ui.text.TextStyle under the name ScreenLambda uses (see StyleSpec).
package unnamed;

public class TextStyleSpec extends TypeStyle {
    public TextStyleSpec(float fontSize, TextWeight fontWeight) {
        super(fontSize, fontWeight);
    }
}
