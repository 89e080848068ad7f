// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: collects path commands in order.
// The relative commands answer both spellings the callers use (relativeLineTo and lineToRelative).
package unnamed;

import java.util.ArrayList;

/**
 * Unlike Compose's PathBuilder, this has no quadTo, arcTo, horizontalLineTo or verticalLineTo, and
 * it exposes nodes as a mutable public list rather than a read-only one.
 */
public final class PathBuilder {
    public final ArrayList nodes;

    public PathBuilder(int capacity) {
        nodes = new ArrayList(capacity);
    }

    public PathBuilder close() {
        nodes.add(PathNodes.close);
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new PathCommand('L', x, y));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathCommand('C', x1, y1, x2, y2, x3, y3));
        return this;
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathCommand('S', x1, y1, x2, y2));
        return this;
    }

    public PathBuilder relativeLineTo(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return relativeLineTo(dx, dy);
    }

    public PathBuilder relativeHorizontalLineTo(float dx) {
        nodes.add(new PathCommand('h', dx));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return relativeHorizontalLineTo(dx);
    }

    public PathBuilder relativeVerticalLineTo(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return relativeVerticalLineTo(dy);
    }

    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathCommand('c', dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return relativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathCommand('s', dx1, dy1, dx2, dy2));
        return this;
    }
}
