// Stand-in for foundation's Spacer under the name ErrorMessage uses (see ComposeUtils).
package unnamed;

public final class Spacing {
    private Spacing() {
    }

    public static void add(ComposeCompiler composer, Modifier modifier) {
        ComposeUtils.spacer(composer, modifier);
    }
}
