// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package unnamed;

/**
 * Unlike Compose's class, this has no dx or dy fields; only args holds them.
 */
public final class RelativeLineTo extends PathCommand {
    public RelativeLineTo(float dx, float dy) {
        super('l', dx, dy);
    }
}
