// Stand-in for an int value class as UnsetConstraint boxes it (a constraint value; UNSET is -1).
package unnamed;

public class Constraint {
    public final int value;

    public Constraint(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraint && ((Constraint) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Constraint(value=" + value + ")";
    }
}
