package unnamed;

/**
 * Kind 1 gives a picked recording's name, for the sources list of the startExtraction log line.
 */
public final class CharFilter implements Predicate {
    public final int kind;

    public CharFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((InputFile) value).name;
    }
}
