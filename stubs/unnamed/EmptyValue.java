// Stand-in for androidx.compose.runtime.Composer.Empty (the "nothing remembered here" sentinel)
// under the name MainContent gives its type; the one instance is ComposerDefaults.EMPTY.
package unnamed;

public class EmptyValue {
    EmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
