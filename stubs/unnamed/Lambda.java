package unnamed;

// Stand-in for kotlin.jvm.internal.Lambda (see FunctionBase).
public abstract class Lambda extends FunctionBase {
    protected Lambda(int arity) {
        super(arity);
    }
}
