/*
 * A static helper that passes a Path to Outline.setConvexPath on the given outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {

    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
