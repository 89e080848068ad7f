/*
 * Draws the top bars and the language dialog from one class: kind picks the branch, and the
 * dialog's pieces are further instances of this class that receive shared states through firstArg
 * and secondArg. Taps become TopBarAction objects, sometimes wrapped in ExtractionTask, acting on
 * remembered MutableValueState flags or the DrawerModel. Each conditional part opens a replace
 * group whose key differs per branch, and a single endReplaceGroup after the if closes whichever
 * group was opened.
 */
package unnamed;

import media.rostam.extractor.MainActivity;
import media.rostam.extractor.R;

import kotlin.Unit;

/**
 * The bars above the screens and the language dialog, chosen by kind: 0 the main screen's bar
 * (menu with the language and privacy entries, the language dialog, the quick guide and its
 * toggle), 1 the dialog's save button, 2 its close button, 3 its title, 4 its two choices, 5 a
 * text label (first argument), 6 the privacy page's bar with its way back.
 */
public final class TopBarContent implements ComposableBlock, ContentRenderer {
    public final int kind;
    public final MainActivity activity;
    public final DrawerModel navController;
    /**
     * Per kind: kind 1 gets the selected language state, kind 2 the close action, kind 4 the
     * selected state, kind 5 the label text.
     */
    public final Object firstArg;
    /**
     * Kind 1 gets the dialogOpen state here; the other kinds leave it null.
     */
    public final Object secondArg;

    public TopBarContent(int kind, MainActivity activity, DrawerModel navController, Object p0, Object p1) {
        this.kind = kind;
        this.activity = activity;
        this.navController = navController;
        firstArg = p0;
        secondArg = p1;
    }

    /** Kind 5, a button's label in its RowScope. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        // Only the string is passed; every other text parameter stays at its default.
        TextKt.text((String) firstArg, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    private Object label(int key, String text, ComposeCompiler composer) {
        // Wraps the text in a kind-5 instance under its own key, sharing this instance's activity
        // and navController.
        return ComposableLambdas.composable(key, new TopBarContent(5, activity, navController, text, null), composer);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        ModifierCompanion modifier = ModifierCompanion.instance;
        // This is read for every kind, but only kinds 0 and 1 use it.
        MainViewModel viewModel = (MainViewModel) activity.mainViewModel$delegate.getValue();
        switch (kind) {
            case 0: {
                // The menu, dialog and guide flags all start closed; the reads below decide which
                // groups are drawn.
                MutableValueState menuOpen = States.remember(composer, Boolean.FALSE);
                MutableValueState dialogOpen = States.remember(composer, Boolean.FALSE);
                MutableValueState guideOpen = States.remember(composer, Boolean.FALSE);
                ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0f), Alignments.end, composer, 6);
                // A full-width column padded 16 horizontally and 8 vertically, with 4 between
                // children aligned to the end.
                ExtractorUi.startLayout(composer, column, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 8.0f));
                // Kind 0 of TopBarAction flips menuOpen, so the same button opens and closes the
                // menu.
                Widgets.textButton(new TopBarAction(0, menuOpen, null), null, false, null, null, null, null, null,
                        label(-87145331, RangeClamp.stringResource(R.string.menu, composer), composer), composer, 0, 510);
                // Keys -87145332 and -87145335 keep the open and closed menu apart as different
                // groups.
                if ((Boolean) menuOpen.getValue()) {
                    // Each entry closes the menu, then acts.
                    composer.startReplaceGroup(-87145332);
                    // The language entry sets dialogOpen to true.
                    Widgets.textButton(new ExtractionTask(4, new TopBarAction(1, dialogOpen, Boolean.TRUE), menuOpen), null, false, null, null, null,
                            null, null, label(-87145333, RangeClamp.stringResource(R.string.language, composer), composer), composer, 0, 510);
                    // The privacy entry opens the "privacy" route; its label is WifiShareContent
                    // kind 0 rather than a label() call.
                    Widgets.textButton(new ExtractionTask(4, new TopBarAction(3, navController, "privacy"), menuOpen), null, false, null, null, null,
                            null, null, ComposableLambdas.composable(-87145334, new WifiShareContent(0), composer), composer, 0, 510);
                } else {
                    composer.startReplaceGroup(-87145335);
                }
                composer.endReplaceGroup();
                // The quick guide: its title toggles the three steps.
                Widgets.textButton(new TopBarAction(0, guideOpen, null), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null,
                        null, null, null, label(-87145336, RangeClamp.stringResource(R.string.quick_guide_title, composer), composer), composer, 0, 508);
                if ((Boolean) guideOpen.getValue()) {
                    composer.startReplaceGroup(-87145337);
                    // The guide is called directly instead of being wrapped, so its content is
                    // laid out inside this column.
                    new WifiShareContent(1).invoke(Scopes.INSTANCE, composer, 0);
                } else {
                    composer.startReplaceGroup(-87145338);
                }
                composer.endReplaceGroup();
                // Closes the column from 1031. It comes after the guide so the guide sits inside
                // the column, and before the dialog so the dialog is not one of its children.
                composer.endNode(true);
                if ((Boolean) dialogOpen.getValue()) {
                    // The choice starts at the current language each time the dialog opens.
                    composer.startReplaceGroup(-87145339);
                    MutableValueState selected = States.remember(composer, viewModel.language.getValue());
                    // The same close action serves as the dialog's first argument and as the
                    // kind-2 button.
                    TopBarAction close = new TopBarAction(1, dialogOpen, Boolean.FALSE);
                    // Kind 1 receives selected and dialogOpen, kind 2 the close action, and kind 4
                    // selected; kind 3 needs no state.
                    Dialogs.alertDialog(close,
                            ComposableLambdas.composable(-87145340, new TopBarContent(1, activity, navController, selected, dialogOpen), composer),
                            ComposableLambdas.composable(-87145341, new TopBarContent(2, activity, navController, close, null), composer),
                            null,
                            ComposableLambdas.composable(-87145342, new TopBarContent(3, activity, navController, null, null), composer),
                            ComposableLambdas.composable(-87145343, new TopBarContent(4, activity, navController, selected, null), composer),
                            composer);
                } else {
                    composer.startReplaceGroup(-87145344);
                }
                composer.endReplaceGroup();
                break;
            }
            case 1:
                // Pairs the save action, which holds viewModel and dialogOpen, with the selected
                // state (firstArg).
                Widgets.textButton(new ExtractionTask(2, new TopBarAction(2, viewModel, secondArg), firstArg), null, false, null, null, null, null,
                        null, ComposableLambdas.composable(-87145345, new WifiShareContent(8), composer), composer, 0, 510);
                break;
            case 2:
                // firstArg is the close action that kind 0 passes in, which sets dialogOpen to
                // false.
                Widgets.textButton(firstArg, null, false, null, null, null, null, null,
                        ComposableLambdas.composable(-87145346, new WifiShareContent(9), composer), composer, 0, 510);
                break;
            case 3:
                TextKt.text(RangeClamp.stringResource(R.string.language, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).titleMedium, composer, 0, 0, 65534);
                break;
            case 4: {
                // Persian and English, the chosen one marked.
                MutableValueState selected = (MutableValueState) firstArg;
                ColumnMeasurePolicy column = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                ExtractorUi.startLayout(composer, column, modifier);
                // codes and names are parallel arrays, so index i pairs "fa" with language_fa. A
                // tap only changes selected; the language is stored only on save.
                String[] codes = {"fa", "en"};
                int[] names = {R.string.language_fa, R.string.language_en};
                for (int i = 0; i < codes.length; i++) {
                    // Example: with selected "en", the first row reads "○ " plus the Persian name
                    // and the second "● " plus the English name.
                    String mark = codes[i].equals(selected.getValue()) ? "● " : "○ ";
                    Widgets.textButton(new TopBarAction(1, selected, codes[i]), null, false, null, null, null, null, null,
                            label(-87145347 - i, mark + RangeClamp.stringResource(names[i], composer), composer), composer, 0, 510);
                }
                composer.endNode(true);
                break;
            }
            default: {
                // A full-width row with 8 between children, vertically centred.
                RowMeasurePolicy row = RowLayouts.measurePolicy(new SpacedArrangement(8.0f), Alignments.centerVertically, composer, 54);
                ExtractorUi.startLayout(composer, row, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 8.0f, 8.0f));
                // Kind 4 of TopBarAction falls to its default branch, which pops the back stack.
                Widgets.textButton(new TopBarAction(4, navController, null), null, false, null, null, null, null, null,
                        label(-87145350, RangeClamp.stringResource(R.string.back, composer), composer), composer, 0, 510);
                TextKt.text(RangeClamp.stringResource(R.string.privacy_policy_menu, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composer).titleMedium, composer, 0, 0, 65534);
                // Closes the row, so the title sits beside the back button.
                composer.endNode(true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
