package unnamed;

// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name FunctionRef.
public abstract class FunctionRef extends FunctionReference {
    protected FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
