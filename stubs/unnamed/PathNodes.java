// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close.
package unnamed;

public final class PathNodes {
    public static final PathCommand close = new PathCommand('Z', new float[0]);
}
