package unnamed;

// Stand-in for kotlin.Pair under the name ValuePair: first and second (see jp0).
public class ValuePair extends jp0 {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
