/*
 * Computes insets as one EdgeInsets minus another, side by side, raising any negative result to
 * zero. Each side queries both operands with the same density and, for left and right, the same
 * layout direction.
 */
package unnamed;

public final class IntrinsicDifference implements EdgeInsets {
  public final EdgeInsets minuend;
  public final EdgeInsets subtrahend;

  public IntrinsicDifference(EdgeInsets minuend, EdgeInsets subtrahend) {
    this.minuend = minuend;
    this.subtrahend = subtrahend;
  }

  @Override
  public final int top(ScreenDensity density) {
    int diff = this.minuend.top(density) - this.subtrahend.top(density);
    // Example: a minuend top of 8 and a subtrahend top of 12 give -4, which is returned as 0; 12
    // minus 8 gives 4.
    return diff < 0 ? 0 : diff;
  }

  @Override
  public final int bottom(ScreenDensity density) {
    int diff = this.minuend.bottom(density) - this.subtrahend.bottom(density);
    return diff < 0 ? 0 : diff;
  }

  @Override
  public final int left(ScreenDensity density, LayoutDirectionMode layoutDirection) {
    int diff = this.minuend.left(density, layoutDirection) - this.subtrahend.left(density, layoutDirection);
    return diff < 0 ? 0 : diff;
  }

  @Override
  public final int right(ScreenDensity density, LayoutDirectionMode layoutDirection) {
    int diff = this.minuend.right(density, layoutDirection) - this.subtrahend.right(density, layoutDirection);
    return diff < 0 ? 0 : diff;
  }

  /**
   * Equal only when both operands match through Objects2.areEqual, and order counts, so a - b is
   * not equal to b - a.
   */
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof IntrinsicDifference)) return false;
    IntrinsicDifference that = (IntrinsicDifference) obj;
    return Objects2.areEqual(that.minuend, this.minuend) && Objects2.areEqual(that.subtrahend, this.subtrahend);
  }

  public final int hashCode() {
    return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
  }

  public final String toString() {
    return "(" + this.minuend + " - " + this.subtrahend + ")";
  }
}
