package unnamed;

// Stand-in for a boxed long value (value).
public class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
