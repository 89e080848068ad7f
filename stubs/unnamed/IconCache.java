// Stand-in for the lazily built material icon holder of Icons.AutoMirrored.Filled.InsertDriveFile
// (ScreenLambda builds the icon and stores it here).
package unnamed;

public final class IconCache {
    public static VectorImage insertDriveFile;
}
