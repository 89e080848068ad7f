package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stand-in for kotlin.collections.EmptyList under the name EmptyLists: EMPTY and INSTANCE are the
// one empty list.
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;

    private EmptyLists() {
    }
}
