// Stand-in for the material icon holders of Icons.Filled.Share (cachedIcon, built and stored by
// WifiShareContent) and, inherited from IconSet, Icons.Filled.Wifi.
package unnamed;

public class ShareIcons extends IconSet {
    public static ImageVector cachedIcon;
}
