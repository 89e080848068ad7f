// Stand-in for the value ValueHolder carries (unidentified library type): something made from a
// coroutine context element, as FieldPassLambda hands each Element to it.
package unnamed;

public interface ValueFactory {
    Object create(Element element);
}
