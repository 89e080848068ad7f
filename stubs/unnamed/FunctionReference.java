package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl: a bound reference to a method of
// receiver, described by owner, name and signature.
public abstract class FunctionReference extends FunctionBase {
    public final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;

    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
