// Stand-in for androidx.compose.ui.text.style.TextAlign under the name WifiShareContent uses.
package unnamed;

public final class TextAlignHolder extends TextAlignment {
    public TextAlignHolder(int value) {
        super(value);
    }
}
