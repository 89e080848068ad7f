// Stand-in for androidx.compose.ui.graphics.SolidColor under the name WifiShareContent uses.
package unnamed;

public final class SolidColor extends SolidPaint {
    public SolidColor(long value) {
        super(value);
    }
}
