/*
 * A marker interface that adds no members to NodeElement and only provides a distinct type.
 */
package unnamed;

public interface KeyedInterceptor extends NodeElement {
}
