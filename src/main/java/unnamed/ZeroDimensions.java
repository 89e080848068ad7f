/*
 * Value type whose instances all equal one another. equals compares only fixed constants, and
 * hashCode combines the same constants into one fixed number, consistent with that equality.
 */
package unnamed;

public final class ZeroDimensions {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZeroDimensions)) return false;
        return FloatEquality.equal(0.0f, 0.0f)
                && FloatEquality.equal(0.0f, 0.0f)
                && FloatEquality.equal(0.0f, 0.0f)
                && FloatEquality.equal(1.0f, 1.0f)
                && FloatEquality.equal(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(0.0f) * 31;
        result = MessageFormats.combine(0.0f, result, 31);
        result = MessageFormats.combine(0.0f, result, 31);
        result = MessageFormats.combine(1.0f, result, 31);
        return result + Float.hashCode(0.0f);
    }

}
