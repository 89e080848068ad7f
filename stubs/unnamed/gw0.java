package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name: d is the element.
public final class gw0 {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
