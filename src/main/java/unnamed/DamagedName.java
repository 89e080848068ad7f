/*
 * Immutable event carrying a declared length and a salvaged string, with equality, hashing and
 * printing that cover both fields.
 */
package unnamed;

public class DamagedName implements ExtractionEvent {

    public final long declaredLength;

    public final String salvaged;

    public DamagedName(long declaredLength, String salvaged) {
        this.declaredLength = declaredLength;
        this.salvaged = salvaged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DamagedName) {
                DamagedName other = (DamagedName) o;
                // Equal only when both length and text match; a null salvaged string on this
                // instance makes the equals call throw.
                return declaredLength == other.declaredLength && salvaged.equals(other.salvaged);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the string hash with the length hash times 31, which stays consistent with
        // equals.
        return salvaged.hashCode() + Long.hashCode(declaredLength) * 31;
    }

    @Override
    public final String toString() {
        return "DamagedName(declaredLen=" + declaredLength + ", salvaged=" + salvaged + ")";
    }
}
