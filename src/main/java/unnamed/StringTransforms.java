package unnamed;

/** StreamEntryParser's Function1 lambdas over strings, by kind. 7: keep a name segment short enough. */
public final class StringTransforms implements Predicate {
    public final int kind;

    public StringTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 7:
                return FileNames.shorten((String) value);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
