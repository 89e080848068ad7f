package unnamed;

/**
 * The main screen's name for the view-model actions (ExtractorActions): started, cancelled,
 * report, log, output folder and share log, each bound to the view model.
 */
public final class MethodRefLambda extends ExtractorActions {
    public MethodRefLambda(int kind, Object receiver) {
        super(kind, receiver);
    }

    public MethodRefLambda(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
