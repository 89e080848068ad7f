package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.LongRef under its R8 name: d is the element.
public final class fw0 {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
