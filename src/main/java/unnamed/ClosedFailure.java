/*
 * Holds the failure cause of a closed state; equality, hashing and text all come from that cause
 * alone.
 */
package unnamed;

public final class ClosedFailure extends ClosedStatus {
   public final Throwable cause;

   public ClosedFailure(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // An object of any other type is never equal, and two instances are equal only when
      // Objects2.equal accepts their causes.
      if (other instanceof ClosedFailure) {
         Throwable otherCause = ((ClosedFailure)other).cause;
         if (Objects2.equal(this.cause, otherCause)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      Throwable current = this.cause;
      int hash;
      // A null cause hashes to 0, and toString then prints Closed(null).
      if (current != null) {
         hash = current.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "Closed(" + this.cause + ")";
   }
}
