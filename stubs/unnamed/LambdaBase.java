package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda under the name LambdaBase (see FunctionBase).
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
