// Stand-in for androidx.compose.ui.graphics.vector.VectorPath: one path of a vector with its paint.
package unnamed;

import java.util.List;

/**
 * There is no equals or hashCode here, so two paths are equal only when they are the same object,
 * unlike Compose's VectorPath, which compares every field.
 */
public final class PathElement {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final PaintBrush fill;
    public final float fillAlpha;
    public final PaintBrush stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public PathElement(String name, List pathData, int pathFillType, PaintBrush fill, float fillAlpha, PaintBrush stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    @Override
    public String toString() {
        return "Path(" + name + ", " + pathData.size() + " nodes, fill=" + fill + ")";
    }
}
