// Stand-in for the material icon holder of Icons.Filled.Lock (cachedIcon, built and stored by
// WifiShareContent).
package unnamed;

public class LockIcons {
    public static ImageVector cachedIcon;

    // The app's privacy-page section held here as the page calls it: its title over its body.
    public static void section(String title, String body, ComposeCompiler composer, int changed) {
        ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0f), Alignments.start, composer, 6);
        ExtractorUi.startLayout(composer, column, ModifierCompanion.instance);
        TextKt.text(title, null, 0L, 0L, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleMedium,
                composer, 196608, 0, 65502);
        TextKt.text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 65534);
        composer.endNode(true);
    }
}
