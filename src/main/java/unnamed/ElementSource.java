/*
 * Supplies a ScopeContext; MultiStepTask's variants 1 to 3 cast their invoke value to this type.
 */
package unnamed;

public interface ElementSource {
    ScopeContext getContext();
}
