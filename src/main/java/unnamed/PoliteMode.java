/*
 * Stateless marker whose instances all equal one another, hash like the integer zero and print as
 * "Polite".
 */
package unnamed;

public final class PoliteMode {

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PoliteMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Polite";
    }
}
