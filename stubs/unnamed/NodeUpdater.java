// Stand-in for androidx.compose.runtime.Updater.set under the name WifiShareContent uses (see
// Updaters); it also holds the Icons.Filled.OpenInBrowser cache WifiShareContent fills.
package unnamed;

public final class NodeUpdater extends Updaters {
    public static ImageVector cachedIcon;
}
