// Stand-in for a paragraph's platform style as ParagraphSpec holds it (PlatformParagraphStyle:
// whether font padding is included).
package unnamed;

public final class LocaleSpec {
    public final boolean includeFontPadding;

    public LocaleSpec(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSpec && ((LocaleSpec) other).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding);
    }
}
