package unnamed;

// Stand-in for kotlin.Pair (aliases jp0, ValuePair, MimeType). The Kotlin files read the two values
// as d and e; ValuePair and MimeType add the names the Java files read them by.
public class jp0 {
    public final Object d;
    public final Object e;

    public jp0(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof jp0)) {
            return false;
        }
        jp0 pair = (jp0) other;
        return i70.h(d, pair.d) && i70.h(e, pair.e);
    }

    @Override
    public int hashCode() {
        return (d == null ? 0 : d.hashCode()) * 31 + (e == null ? 0 : e.hashCode());
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
