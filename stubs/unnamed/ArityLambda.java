package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda under the name ArityLambda (see FunctionBase).
public abstract class ArityLambda extends Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
