/*
 * A path command that holds one y coordinate, with value equality and hashing on y alone.
 */
package unnamed;

public final class VerticalLineTo extends LayoutSpec {
    public final float y;

    public VerticalLineTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalLineTo)) {
            return false;
        }
        // With Float.compare, NaN equals NaN and 0.0f differs from -0.0f, which matches the
        // behavior of Float.hashCode.
        return Float.compare(y, ((VerticalLineTo) other).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return MessageFormats.build(new StringBuilder("VerticalTo(y="), y, ')');
    }
}
