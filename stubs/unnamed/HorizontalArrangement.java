// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package unnamed;

public class HorizontalArrangement extends Arrangement {
    public HorizontalArrangement(String name, float spacing) {
        super(name, spacing);
    }
}
