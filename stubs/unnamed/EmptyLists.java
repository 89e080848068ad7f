package unnamed;

// Stand-in for kotlin.collections.EmptyList under the name EmptyLists: EMPTY and INSTANCE are the
// one empty list (see uu).
public final class EmptyLists {
    public static final uu EMPTY = uu.d;
    public static final uu INSTANCE = uu.d;

    private EmptyLists() {
    }
}
