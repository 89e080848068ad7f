/*
 * Renders the body of each ExtractorUi card or button as one composable lambda object, switching
 * on kind. Five Object slots, a flag and an action carry what each kind needs, and they are cast
 * only at render time, so a wrong type fails with ClassCastException when the content is composed.
 * Kind 0 nests a kind-1 instance for its button's content. Every layout kind opens nodes through
 * ExtractorUi.startLayout and closes each with endNode(true) in reverse order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import media.rostam.extractor.R;

import kotlin.Unit;

/**
 * The contents of ExtractorUi's cards and buttons, chosen by kind: 0 a step card's body, 1 a step
 * button's icon and label, 2 the cancel button's label, 3 the progress card's body, 4 the report
 * card's body, 5 the list of extracted files. The argument fields are read per kind.
 */
public final class ExtractorUiContent implements ContentRenderer {
    /**
     * Values 0 to 4 pick their own branch; any other value falls to the default branch, which
     * draws the file list.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Kind 0 uses it as the picker button's enabled state, and kind 4 uses it to choose between
     * the saved and not-saved line.
     */
    public final boolean flag;
    /**
     * Only kind 0 reads this, as the picker button's click handler; the report buttons take their
     * actions from thirdArg and fourthArg instead.
     */
    public final Action action;

    /**
     * Arguments are stored by position. For example, stepCard passes number, title, summary,
     * buttonLabel and icon, which land in firstArg through fifthArg.
     */
    public ExtractorUiContent(int kind, Object p0, Object p1, Object p2, Object p3, Object p4, boolean flag, Action action) {
        this.kind = kind;
        firstArg = p0;
        secondArg = p1;
        thirdArg = p2;
        fourthArg = p3;
        fifthArg = p4;
        this.flag = flag;
        this.action = action;
    }

    /**
     * The composer calls this with the scope, the composer and a changed bitmask. It draws into
     * the composer and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        int changed = (Integer) changedArg;
        ModifierCompanion modifier = ModifierCompanion.instance;
        // Asks the composer whether to run, passing changed & 1 and whether (changed & 0x11)
        // differs from 16; for example, changed = 16 gives 0 and false. If the composer declines,
        // skipToGroupEnd keeps the earlier output and nothing is drawn.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0: {
                // Step card: number and title, the current choice, then the picker button.
                ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0f), EqualityPolicy.start, composer, 6);
                // This outer column is closed by the endNode at the end of the case, after the
                // inner row closes; dropping either endNode would leave the node tree unbalanced.
                ExtractorUi.startLayout(composer, column, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f));
                RowMeasurePolicy row = RowLayouts.measurePolicy(new SpacedArrangement(12.0f), EqualityPolicy.centerVertically, composer, 54);
                ExtractorUi.startLayout(composer, row, modifier);
                // The step number is drawn bold in the primary colour, beside the title taken from
                // secondArg.
                TextKt.text((String) firstArg, null, AppTheme.colors(composer).primary, 0L, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).titleMedium, composer, 196608, 0, 65498);
                TextKt.text((String) secondArg, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).titleMedium, composer, 0, 0, 65534);
                composer.endNode(true);
                // thirdArg is the summary of the current choice, drawn at 80 percent opacity of
                // onSurface.
                TextKt.text((String) thirdArg, null, Metrics.withAlpha(0.8f, AppTheme.colors(composer).onSurface), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 65530);
                // The nested content receives fourthArg (the label) as its first slot and fifthArg
                // (the icon) as its second, which is the order kind 1 reads them in.
                Widgets.button(action, modifier, flag, Shapes.rounded(24.0f), null, null, null, null,
                        ComposableLambdas.composable(1380637542, new ExtractorUiContent(1, fourthArg, fifthArg, null, null, null, false, null), composer),
                        composer, 805306416, 496);
                composer.endNode(true);
                break;
            }
            case 1:
                // Step button: the step's icon, then its label.
                IconKt.icon((VectorImage) secondArg, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0f), 0L, composer, 432, 8);
                Outline2.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0f));
                TextKt.text((String) firstArg, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 2:
                // firstArg must be a Boolean. True, meaning a cancel was already asked for, shows
                // the cancelling text; false shows the cancel prompt.
                TextKt.text(RangeClamp.stringResource((Boolean) firstArg ? R.string.cancelling : R.string.cancel_extraction, composer), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 3: {
                // Progress: status line (with a spinner while running), current file, bytes and speed.
                ExtractionState state = (ExtractionState) firstArg;
                ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0f), EqualityPolicy.start, composer, 6);
                ExtractorUi.startLayout(composer, column, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f));
                RowMeasurePolicy row = RowLayouts.measurePolicy(new SpacedArrangement(12.0f), EqualityPolicy.centerVertically, composer, 54);
                ExtractorUi.startLayout(composer, row, modifier);
                int status;
                // Each branch opens a replace group with its own key, closed at the shared
                // endReplaceGroup. Both Idle and Running fall to the last branch, which alone
                // draws the spinner.
                if (state.status == ExtractionStatus.Finished) {
                    composer.startReplaceGroup(-602284981);
                    status = R.string.status_finished;
                } else if (state.status == ExtractionStatus.Failed) {
                    composer.startReplaceGroup(-602284982);
                    status = R.string.status_failed;
                } else {
                    composer.startReplaceGroup(-602284983);
                    ProgressIndicators.circular(androidx.compose.foundation.layout.SizeKt.size(modifier, 20.0f), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    // Cancelling changes only the text; the spinner stays until the status becomes
                    // Finished or Failed.
                    status = state.cancelling ? R.string.cancelling : R.string.status_running;
                }
                composer.endReplaceGroup();
                TextKt.text(RangeClamp.stringResource(status, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).titleMedium, composer, 0, 0, 65534);
                composer.endNode(true);
                // Both branches open a replace group, so the group structure matches whether or
                // not a file name is present.
                if (state.currentFile != null) {
                    composer.startReplaceGroup(-602284984);
                    TextKt.text(ResourceHelpers.stringResourceFormatted(R.string.progress_current_file, new Object[]{state.currentFile}, composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 65534);
                } else {
                    composer.startReplaceGroup(-602284985);
                }
                composer.endReplaceGroup();
                // Bytes go through formatSize and the speed is shown to one decimal in Locale.US.
                // For example, bytesRead 1572864 becomes 1536 KB and then "1.5 MB", and mbps 12.34
                // becomes "12.3".
                String detail = ResourceHelpers.stringResourceFormatted(R.string.progress_detail, new Object[]{ExtractorUi.formatSize(state.bytesRead),
                        String.format(Locale.US, "%.1f", state.mbps)}, composer);
                TextKt.text(detail, null, Metrics.withAlpha(0.8f, AppTheme.colors(composer).onSurface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).bodySmall, composer, 0, 0, 65530);
                // Closes the outer column; the status row was already closed after the status
                // text.
                composer.endNode(true);
                break;
            }
            case 4: {
                // Report: title, counts, where it was written, and its two buttons.
                ExtractionReport report = (ExtractionReport) firstArg;
                ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0f), EqualityPolicy.start, composer, 6);
                ExtractorUi.startLayout(composer, column, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f));
                TextKt.text(RangeClamp.stringResource(R.string.report_title, composer), null, 0L, 0L, TextWeight.bold, null, 0L, null, 0L, 0, false,
                        0, 0, AppTheme.typography(composer).titleMedium, composer, 196608, 0, 65502);
                // The summary arguments are fileCount, truncatedCount, the formatted size and the
                // formatted time. For example, elapsedMs 65000 gives 65 seconds, so formatElapsed
                // returns "1:05".
                String summary = ResourceHelpers.stringResourceFormatted(R.string.report_summary, new Object[]{report.fileCount, report.truncatedCount,
                        ExtractorUi.formatSize(report.totalBytesRead), ExtractorUi.formatElapsed(report.elapsedMs)}, composer);
                TextKt.text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 65534);
                TextKt.text(RangeClamp.stringResource(flag ? R.string.report_saved : R.string.report_not_saved, composer), null,
                        Metrics.withAlpha(0.8f, AppTheme.colors(composer).onSurface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).bodySmall, composer, 0, 0, 65530);
                RowMeasurePolicy row = RowLayouts.measurePolicy(new SpacedArrangement(8.0f), EqualityPolicy.centerVertically, composer, 54);
                ExtractorUi.startLayout(composer, row, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f));
                // Both buttons share the row equally through RowWeights.weighted(); their labels
                // come from WifiShareContent kinds 3 and 4.
                Widgets.outlinedButton((Action) thirdArg, RowWeights.weighted(), false, Shapes.rounded(24.0f), null, null, null,
                        ComposableLambdas.composable(1380637543, new WifiShareContent(3), composer), composer, 805306416, 500);
                Widgets.outlinedButton((Action) fourthArg, RowWeights.weighted(), false, Shapes.rounded(24.0f), null, null, null,
                        ComposableLambdas.composable(1380637544, new WifiShareContent(4), composer), composer, 805306416, 500);
                // The first endNode closes the button row, and the second closes the report
                // column.
                composer.endNode(true);
                composer.endNode(true);
                break;
            }
            default: {
                // Extracted files: a count title, then one line per file.
                List files = (List) firstArg;
                UnaryFunction lineOf = (UnaryFunction) secondArg;
                ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0f), EqualityPolicy.start, composer, 6);
                ExtractorUi.startLayout(composer, column, androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16.0f));
                TextKt.text(ResourceHelpers.stringResourceFormatted(R.string.files_title, new Object[]{files.size()}, composer), null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).titleMedium, composer, 0, 0, 65534);
                Iterator iterator = files.iterator();
                while (iterator.hasNext()) {
                    // lineOf must return a String, and it is called once per element, in list
                    // order, on every composition of this card.
                    TextKt.text((String) lineOf.invoke(iterator.next()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composer).bodySmall, composer, 0, 0, 65534);
                }
                composer.endNode(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
