/*
 * Supplies UNSET, one shared constraint instance built with the value -1.
 */
package unnamed;

public final class UnsetConstraint extends Constraint {
   public static final UnsetConstraint UNSET;

   static {
      UNSET = new UnsetConstraint(-1);
   }

   public UnsetConstraint(int value) {
      super(value);
   }
}
