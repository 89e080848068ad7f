// Stand-in for androidx.compose.ui.Alignment.Vertical under the name ScreenLambda uses.
package unnamed;

public final class VerticalAlign extends VerticalAlignment {
    public VerticalAlign(float bias) {
        super(bias);
    }
}
