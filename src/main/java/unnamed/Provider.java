/*
 * Declares a single provide method that returns a ProvidedValue.
 */
package unnamed;

public interface Provider {
   ProvidedValue provide();
}
