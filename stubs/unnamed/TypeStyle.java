// Stand-in for androidx.compose.ui.text.TextStyle under the name ErrorMessage uses (see StyleSpec).
package unnamed;

public class TypeStyle extends StyleSpec {
    public TypeStyle(float fontSize, TextWeight fontWeight) {
        super(fontSize, fontWeight);
    }
}
