// Stand-in for a paragraph's text indent as ParagraphSpec holds it (TextIndent: first-line and rest
// indents, packed TextUnits).
package unnamed;

public final class FontSizeScale {
    public final long firstLine;
    public final long restLine;

    public FontSizeScale(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSizeScale && ((FontSizeScale) other).firstLine == firstLine
                && ((FontSizeScale) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
