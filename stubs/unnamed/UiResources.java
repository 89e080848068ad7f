// Stand-in for material icon holders: Icons.Filled.ContentCopy (contentCopyIcon, built and stored
// by ScreenLambda) and, inherited from FolderIcons, Icons.Filled.Folder.
package unnamed;

public class UiResources extends FolderIcons {
    public static VectorImage contentCopyIcon;

    // The app's main-screen button contents held here as the screen reads them (the app's
    // ComposableSingletons): open output folder, Wi-Fi share and share log (WifiShareContent 5-7).
    public static final ComposableLambda openOutputContent = new ComposableLambda(-1290497606, false, new WifiShareContent(5));
    public static final ComposableLambda shareOutputContent = new ComposableLambda(-1290497607, false, new WifiShareContent(6));
    public static final ComposableLambda resetContent = new ComposableLambda(-1290497608, false, new WifiShareContent(7));
}
