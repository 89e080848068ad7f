/*
 * A one-argument function that casts its argument to Element, calls applyValue with the value the
 * source holder has at call time, and returns that result for every kind.
 */
package unnamed;

public final class FieldPassLambda extends FunctionBase implements Predicate {
    public final int kind;
    public final ValueHolder source;

    public FieldPassLambda(ValueHolder valueHolder, int i) {
        super(1);
        this.kind = i;
        this.source = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Element) obj).applyValue(this.source.value);
            default:
                return ((Element) obj).applyValue(this.source.value);
        }
    }
}
