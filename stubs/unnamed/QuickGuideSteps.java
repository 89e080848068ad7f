// Stand-in for androidx.compose.material3.CardDefaults.cardColors(containerColor) (cardColors),
// which R8 merged with the app's quick-guide step composable (step, the app's part).
package unnamed;

public class QuickGuideSteps {
    public static CardColors cardColors(long containerColor, ComposeCompiler composer) {
        return new CardColors(containerColor);
    }

    // The app's quick-guide step: its number (in the language's digits), then its text.
    public static void step(int number, String text, ComposeCompiler composer, int changed) {
        RowMeasurePolicy row = RowLayouts.measurePolicy(new SpacedArrangement(8.0f), Alignments.top, composer, 6);
        ExtractorUi.startLayout(composer, row, ModifierCompanion.instance);
        TextKt.text(String.format("%d.", number), null, AppTheme.colors(composer).primary, 0L, TextWeight.bold, null, 0L, null, 0L, 0, false,
                0, 0, AppTheme.typography(composer).bodyMedium, composer, 196608, 0, 65498);
        TextKt.text(text, RowWeights.weighted(), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium,
                composer, 0, 0, 65532);
        composer.endNode(true);
    }
}
