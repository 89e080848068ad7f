// Stand-in for androidx.compose.ui.graphics.vector.VectorKt's defaults: the default path fill type
// (0, NonZero) and the empty path/clip data.
package unnamed;

import java.util.Collections;
import java.util.List;

public class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final List emptyPath = Collections.emptyList();
}
