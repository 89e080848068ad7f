// Stand-in for Row's default horizontal arrangement (Arrangement.Start) under the name
// ErrorMessage uses.
package unnamed;

public final class ArrangementDefaults {
    public static final HorizontalArrangement HORIZONTAL = Arrangements.start;

    private ArrangementDefaults() {
    }
}
