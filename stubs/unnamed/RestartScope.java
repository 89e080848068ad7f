// Stand-in for androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns). Every pass
// recomposes from the root, so the restart lambda stored here is kept but never needed.
package unnamed;

public final class RestartScope {
    public Object updateScope;
}
