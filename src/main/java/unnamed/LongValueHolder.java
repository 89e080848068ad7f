/*
 * A ValueRecord subtype that adds one mutable long field and no logic.
 */
package unnamed;

public final class LongValueHolder extends ValueRecord {
    public long value;
}
