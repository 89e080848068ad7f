// Stand-in for androidx.compose.ui.text.font.FontFamily (the generic families by name).
package unnamed;

public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
