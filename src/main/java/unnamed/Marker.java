/*
 * Marker interface that extends FunctionType and adds no members of its own.
 */
package unnamed;

public interface Marker extends FunctionType {
  
}
