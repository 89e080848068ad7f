/*
 * Immutable LongHolder carrying a single long value.
 */
package unnamed;

public final class LongValue implements LongHolder {
  public final long value;

  public LongValue(long value) {
    this.value = value;
  }
}
