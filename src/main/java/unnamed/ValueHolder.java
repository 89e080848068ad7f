/*
 * A SharedBase subtype that only holds one final ValueFactory reference.
 */
package unnamed;

public final class ValueHolder extends SharedBase {
    public final ValueFactory value;

    public ValueHolder(ValueFactory value) {
        this.value = value;
    }
}
