package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda / FunctionBase: the base of the compiled lambda and
// function-reference classes (aliases FunctionBase, Lambda, ArityLambda, LambdaBase,
// FunctionReference, FunctionRef). It only records the arity.
public abstract class FunctionBase implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
