// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name ScreenLambda uses.
package unnamed;

public final class HorizontalAlign extends HorizontalAlignment {
    public HorizontalAlign(float bias) {
        super(bias);
    }
}
