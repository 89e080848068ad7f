// Stand-in for the scope objects of foundation's layouts (RowScopeInstance, ColumnScopeInstance,
// BoxScopeInstance, LazyItemScopeImpl): the one scope object content lambdas receive: it is every
// layout scope name callers cast to (RowScope, ColumnScope, BoxScope, LazyItemScope,
// AnimatedVisibilityScope under their names).
package unnamed;

public final class Scopes implements ScopeReceiver, ErrorContentScope, CardScope, StepsScope, ShareFilesScope, BoxScope {
    public static final Scopes INSTANCE = new Scopes();

    private Scopes() {
    }
}
