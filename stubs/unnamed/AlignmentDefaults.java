// Stand-in for Row's default vertical alignment (Alignment.Top) under the name ErrorMessage uses.
package unnamed;

public final class AlignmentDefaults {
    public static final VerticalAlign ROW_ALIGNMENT = Alignments.top;

    private AlignmentDefaults() {
    }
}
