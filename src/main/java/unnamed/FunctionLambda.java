package unnamed;

/**
 * The recordings summary's name mapper: each chosen recording is shown by its name.
 */
public final class FunctionLambda extends Lambda implements UnaryFunction {
    public final int kind;

    public FunctionLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((InputFile) item).name;
    }
}
