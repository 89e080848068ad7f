package unnamed;

import java.util.Locale;

import media.rostam.extractor.R;

/**
 * The main screen's own pieces: the title, the two step cards, the start and cancel row, the
 * progress card, the report card, the list of extracted files and the error banner.
 */
public final class ExtractorUi {

    private ExtractorUi() {
    }

    /**
     * The value the screen lambda reads from the collected state.
     */
    public static final ExtractionState stateOf(ValueState state) {
        return (ExtractionState) state.getValue();
    }

    /**
     * A size in the largest unit that keeps it at 1 or more, with one decimal above bytes, e.g.
     * 512 B, 1.5 KB, 3.0 MB.
     */
    public static final String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0D;
        int unit = 0;
        while (value >= 1024.0D && unit < units.length - 1) {
            value /= 1024.0D;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * A duration as m:ss, or h:mm:ss from an hour on.
     */
    public static final String formatElapsed(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        if (seconds >= 3600L) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    /**
     * The app's name as the screen's title, bold and centred.
     */
    public static final void appTitle(int changed, ComposeCompiler composer) {
        ModifierCompanion modifier = ModifierCompanion.instance;
        TextKt.text(RangeClamp.stringResource(R.string.app_name, composer), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f),
                AppTheme.colors(composer).primary, 0L, TextWeight.bold, null, 0L, new TextAlignHolder(3), 0L, 0, false, 0, 0,
                AppTheme.typography(composer).titleMedium, composer, 196656, 0, 64984);
    }

    /**
     * One numbered step: its title, what is chosen so far, and the button that opens the picker
     * (disabled while a run is in progress).
     */
    public static final void stepCard(String number, String title, String summary, String buttonLabel, VectorImage icon,
            boolean enabled, Action onClick, ComposeCompiler composer, int changed) {
        ModifierCompanion modifier = ModifierCompanion.instance;
        Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null, null, null,
                ComposableLambdas.composable(-1861429930, new ExtractorUiContent(0, number, title, summary, buttonLabel, icon, enabled, onClick), composer),
                composer, 196614, 30);
    }

    /**
     * Start, and Cancel while a run is in progress. Start is enabled only when canStart; Cancel
     * is disabled once a cancel was asked for, and then says so.
     */
    public static final void actionButtons(boolean canStart, boolean running, boolean cancelling, Action onStart, Action onCancel,
            ComposeCompiler composer, int changed) {
        composer.startRestartGroup(-1510253102);
        ModifierCompanion modifier = ModifierCompanion.instance;
        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
        RowMeasurePolicy policy = RowLayouts.measurePolicy(new SpacedArrangement(12.0f), EqualityPolicy.centerVertically, composer, 54);
        startLayout(composer, policy, rowModifier);
        Widgets.button(onStart, RowWeights.weighted(), canStart, Shapes.rounded(24.0f), null, null, null, null,
                ComposableLambdas.composable(-1003410150, new WifiShareContent(2), composer), composer, 805306416, 496);
        if (running) {
            composer.startReplaceGroup(-1442510411);
            Widgets.outlinedButton(onCancel, RowWeights.weighted(), !cancelling, Shapes.rounded(24.0f), null, null, null,
                    ComposableLambdas.composable(-1003410151, new ExtractorUiContent(2, cancelling, null, null, null, null, false, null), composer),
                    composer, 805306416, 496);
        } else {
            composer.startReplaceGroup(-1442510412);
        }
        composer.endReplaceGroup();
        composer.endNode(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A recomposition of this row alone re-runs it with the same arguments.
            scope.updateScope = new ParamsLambda(canStart, running, cancelling, (InputSource) onStart, (InputSource) onCancel, changed);
        }
    }

    /**
     * The run's status: a spinner and "extracting" (or "cancelling") while running, then the
     * finished or failed line; the file being written; bytes read, speed and time so far.
     */
    public static final void progressSection(ExtractionState state, ComposeCompiler composer, int changed) {
        ModifierCompanion modifier = ModifierCompanion.instance;
        Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null, null, null,
                ComposableLambdas.composable(-1861429931, new ExtractorUiContent(3, state, null, null, null, null, false, null), composer),
                composer, 196614, 30);
    }

    /**
     * The finished or failed run's report: counts, bytes and time, whether the report was
     * saved, and the buttons that open it and share the report file.
     */
    public static final void reportCard(ExtractionReport report, boolean reportWritten, Action onOpenReport, Action onOpenLogDir,
            ComposeCompiler composer, int changed) {
        ModifierCompanion modifier = ModifierCompanion.instance;
        Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null, null, null,
                ComposableLambdas.composable(-1861429932, new ExtractorUiContent(4, report, null, onOpenReport, onOpenLogDir, null, reportWritten, null), composer),
                composer, 196614, 30);
    }

    /**
     * The extracted files, one line each as the line mapper words it.
     */
    public static final void issueList(java.util.List issues, UnaryFunction lineOf, ComposeCompiler composer, int changed) {
        ModifierCompanion modifier = ModifierCompanion.instance;
        Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null, null, null,
                ComposableLambdas.composable(-1861429933, new ExtractorUiContent(5, issues, lineOf, null, null, null, false, null), composer),
                composer, 196614, 30);
    }

    /**
     * The failed run's message in the error colours.
     */
    public static final void errorBanner(String message, ComposeCompiler composer, int changed) {
        ModifierCompanion modifier = ModifierCompanion.instance;
        Containers.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), null,
                QuickGuideSteps.cardColors(AppTheme.colors(composer).errorContainer, composer), null,
                ComposableLambdas.composable(-1861429934, new ErrorMessage(message, 0), composer),
                composer, 196614, 26);
    }

    /**
     * Opens a layout node (column or row) with the given measure policy and modifier in the same
     * order as the screen lambdas do; the caller closes it with endNode(true).
     */
    public static final void startLayout(ComposeCompiler composer, Object policy, Modifier modifier) {
        int compositeKeyHash = composer.compoundKeyHash;
        CompositionLocalMap map = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        ComposeUiNodeCompanion.instance.getClass();
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, policy);
        NodeUpdater.set(composer, NodeOps.setLocalMap, map);
        if (composer.inserting || !Closer.sameValue(composer.rememberedValue(), compositeKeyHash)) {
            MessageFormats.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, NodeOps.setCompositeKeyHash);
        }
        NodeUpdater.set(composer, NodeOps.setModifier, materialized);
    }
}
